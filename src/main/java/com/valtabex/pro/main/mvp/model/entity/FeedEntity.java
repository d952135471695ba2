package com.valtabex.pro.main.mvp.model.entity;

public class FeedEntity {
    private int id;
    private boolean liked;

    public int getId() {
        return id;
    }

    public boolean isLiked() {
        return liked;
    }
}
