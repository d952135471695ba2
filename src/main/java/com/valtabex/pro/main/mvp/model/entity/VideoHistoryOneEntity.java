package com.valtabex.pro.main.mvp.model.entity;

/**
 * start_time and call_duration are in seconds, as in VideoHistoryEntity.
 */
public class VideoHistoryOneEntity {
    private long start_time;
    private int call_duration;

    public long getStart_time() {
        return start_time;
    }

    public int getCall_duration() {
        return call_duration;
    }
}
