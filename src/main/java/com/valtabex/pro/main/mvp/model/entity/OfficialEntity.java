package com.valtabex.pro.main.mvp.model.entity;

/**
 * An official message, stored locally as JSON; s_time is in milliseconds.
 */
public class OfficialEntity {
    private int user_id;
    private String body;
    private long s_time;

    public int getUser_id() {
        return user_id;
    }

    public String getBody() {
        return body;
    }

    public long getS_time() {
        return s_time;
    }
}
