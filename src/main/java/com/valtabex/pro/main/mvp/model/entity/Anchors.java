/*
 * Profile record of one anchor with getters only. No code in the class sets the fields, so they
 * keep their Java defaults (0, false, null) until filled from outside.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class Anchors {
    private int id;
    private String nick_name;
    private String portrait;
    private int age;
    private int gender;
    private String nationality;
    private String about_me;
    /**
     * Presence is held twice, as the int online and the boolean online_status. Each getter returns
     * its field as stored, with no link between the two.
     */
    private int online;
    private boolean online_status;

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

    public int getGender() {
        return gender;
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

    public boolean isOnline_status() {
        return online_status;
    }
}
