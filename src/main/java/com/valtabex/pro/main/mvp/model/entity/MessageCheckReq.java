/*
 * Carries one target user id, to_uid, fixed at construction with no getter.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class MessageCheckReq {
    private int to_uid;

    public MessageCheckReq(int toUid) {
        this.to_uid = toUid;
    }
}
