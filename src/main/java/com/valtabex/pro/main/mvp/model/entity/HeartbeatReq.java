/*
 * Request object carrying one video_id, set through its setter.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class HeartbeatReq {
    private int video_id;

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
    }
}
