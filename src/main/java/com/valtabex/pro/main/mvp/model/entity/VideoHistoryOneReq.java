/*
 * Carries one uid, set through its setter, with no getter.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class VideoHistoryOneReq {
    private int uid;

    public void setUid(int uid) {
        this.uid = uid;
    }
}
