package com.valtabex.pro.main.mvp.model.entity;

/**
 * Reply to video/heartbeat and video/start: the caller's coins left after the minutes paid so far,
 * and the seconds since the call started.
 */
public class HeartBeatEntity {
    private int video_id;
    private int remain_coin;
    private int minutes;
    private long duration;

    public int getVideo_id() {
        return video_id;
    }

    public int getRemain_coin() {
        return remain_coin;
    }

    public int getMinutes() {
        return minutes;
    }

    public long getDuration() {
        return duration;
    }
}
