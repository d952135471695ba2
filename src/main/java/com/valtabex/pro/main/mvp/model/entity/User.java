/*
 * Read-only user summary of id, nickname and portrait. Only deserialization fills it, since there
 * are no setters.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class User {
    private int id;
    private String nick_name;
    private String portrait;

    public int getId() {
        return id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPortrait() {
        return portrait;
    }
}
