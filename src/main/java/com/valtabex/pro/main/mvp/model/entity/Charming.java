/*
 * Read-only ranking row whose fields have getters only. value and value_str are returned as
 * stored, and the class does not derive one from the other.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class Charming {
    private int id;
    private int value;
    private String value_str;
    private String nick_name;
    private String portrait;
    private boolean vip;

    public int getId() {
        return id;
    }

    public int getValue() {
        return value;
    }

    public String getValue_str() {
        return value_str;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPortrait() {
        return portrait;
    }

    /**
     * This boolean getter is named getVip rather than isVip.
     */
    public boolean getVip() {
        return vip;
    }
}
