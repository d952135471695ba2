/*
 * Read-only follow-list row, except for followed. setFollowed is its only setter, so the follow
 * flag can change in place.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class FollowEntity {
    private int id;
    private String nick_name;
    private String portrait;
    private int age;
    private String nationality;
    private String about_me;
    /**
     * online is an int, returned as stored.
     */
    private int online;
    private boolean followed;

    public int getId() {
        return id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getAge() {
        return age;
    }

    public String getNationality() {
        return nationality;
    }

    public String getAbout_me() {
        return about_me;
    }

    public int getOnline() {
        return online;
    }

    public boolean isFollowed() {
        return followed;
    }

    /**
     * Changes only this object; no other field or object is touched.
     */
    public void setFollowed(boolean followed) {
        this.followed = followed;
    }
}
