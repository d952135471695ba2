/*
 * Request object carrying a uid, held as a String and set in the constructor.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class FollowReq {
    private String uid;

    public FollowReq(String uid) {
        this.uid = uid;
    }
}
