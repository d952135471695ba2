package com.valtabex.pro.main.mvp.model.entity;

/**
 * Reply to user/info/get: the fields the anchor profile shows.
 */
public class UserInfo {
    private String nick_name;
    private String portrait;
    private int age;
    private int gender;
    private String nationality;
    private String about_me;
    private int online;
    private boolean followed;
    private boolean is_vip;
    private int price;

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

    public boolean isFollowed() {
        return followed;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    /** Coins a minute of a video call with this user costs. */
    public int getPrice() {
        return price;
    }
}
