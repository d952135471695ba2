/*
 * Mutable call history row with a getter and a setter for each field. Nothing is derived or
 * checked, so callers must format time and timeDuring as display strings before setting them.
 * Unset fields stay 0, false or null.
 */
package com.valtabex.pro.main.mvp.model.entity;

/**
 * One call history row, built on the client from the server's history records.
 */
public class CallHistoryEntity {
    private int id;
    private String nick_name;
    private String portrait;
    private boolean online;
    private boolean vip;
    /**
     * Both time values are plain strings, stored and returned exactly as set.
     */
    private String time;
    private String timeDuring;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    /**
     * This boolean getter is named getOnline, not isOnline, unlike isVip below.
     */
    public boolean getOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTimeDuring() {
        return timeDuring;
    }

    public void setTimeDuring(String timeDuring) {
        this.timeDuring = timeDuring;
    }
}
