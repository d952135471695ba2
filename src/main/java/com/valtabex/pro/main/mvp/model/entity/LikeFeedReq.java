/*
 * Carries one feed_id, fixed at construction and exposed by no getter.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class LikeFeedReq {
    private int feed_id;

    public LikeFeedReq(int feedId) {
        this.feed_id = feedId;
    }
}
