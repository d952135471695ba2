/*
 * One user's status, an element of the list that the status request built by EntityFlatMapper
 * returns. online is an int and is_vip is a flag.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class UserEntity {
    private int user_id;
    private int online;
    private boolean is_vip;

    public int getUser_id() {
        return user_id;
    }

    public int getOnline() {
        return online;
    }

    public boolean isIs_vip() {
        return is_vip;
    }
}
