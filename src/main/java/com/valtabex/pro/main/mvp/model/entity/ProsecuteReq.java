/*
 * Carries a user id and the report text, both fixed at construction, with no getters.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class ProsecuteReq {
    private int uid;
    private String content;

    public ProsecuteReq(int uid, String content) {
        this.uid = uid;
        this.content = content;
    }
}
