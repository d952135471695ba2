package com.valtabex.pro.main.mvp.model.entity;

/**
 * Reply to video/prepare: the call's id, the callee's price a minute and the caller's coins.
 */
public class VideoPrepareEntity {
    private int video_id;
    private int price;
    private int remain_coin;

    public int getVideo_id() {
        return video_id;
    }

    public int getPrice() {
        return price;
    }

    public int getRemain_coin() {
        return remain_coin;
    }
}
