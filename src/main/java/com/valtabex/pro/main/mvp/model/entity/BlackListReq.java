/*
 * Request object carrying one int uid, set once in the constructor.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class BlackListReq {
    private int uid;

    public BlackListReq(int uid) {
        this.uid = uid;
    }
}
