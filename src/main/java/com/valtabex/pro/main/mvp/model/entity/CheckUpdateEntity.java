/*
 * Read-only reply to an update check, with getters only. update is a boolean flag, and msg and url
 * are strings returned as received.
 */
package com.valtabex.pro.main.mvp.model.entity;

/**
 * Update check result; type 2 is a forced update.
 */
public class CheckUpdateEntity {
    private boolean update;
    private int type;
    private String msg;
    private String url;

    public boolean getUpdate() {
        return update;
    }

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }
}
