/*
 * Read-only reply to a login: the account's id and token, profile text fields, gender and type
 * codes, and several flags. There are no setters or constructor, so deserialization is the only
 * thing that fills it.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class LoginRes {
    private int id;
    private String token;
    private String nick_name;
    private String portrait;
    private int gender;
    private int type;
    /**
     * is_vip and is_left_vip are separate flags, and each getter returns only its own field.
     */
    private boolean is_vip;
    private boolean is_left_vip;
    private String birthday;
    private String about_me;
    private String greeting;
    private String nationality;
    private boolean is_new_user;
    /**
     * welcome_ar and welcome_en are two separate texts returned as received; this class never
     * picks between them.
     */
    private String welcome_ar;
    private String welcome_en;

    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getGender() {
        return gender;
    }

    public int getType() {
        return type;
    }

    /**
     * Boolean getters keep the is_ prefix of their fields, which gives names like isIs_vip.
     */
    public boolean isIs_vip() {
        return is_vip;
    }

    public boolean isIs_left_vip() {
        return is_left_vip;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAbout_me() {
        return about_me;
    }

    public String getGreeting() {
        return greeting;
    }

    public String getNationality() {
        return nationality;
    }

    public boolean isIs_new_user() {
        return is_new_user;
    }

    public String getWelcome_ar() {
        return welcome_ar;
    }

    public String getWelcome_en() {
        return welcome_en;
    }
}
