/*
 * Carries an anchor id and a video id, both fixed at construction, with no getters.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class UnlockMediaReq {
    private int anchor_id;
    private int video_id;

    public UnlockMediaReq(int anchorId, int videoId) {
        this.anchor_id = anchorId;
        this.video_id = videoId;
    }
}
