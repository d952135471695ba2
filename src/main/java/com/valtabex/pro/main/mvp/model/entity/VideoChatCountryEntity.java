/*
 * Selectable country option. type and country are fixed by the constructor, but set_select can
 * change the flag, so a list can toggle selection in place without building new objects.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class VideoChatCountryEntity {
    private int type;
    private String country;
    private boolean is_select;

    public VideoChatCountryEntity(int type, String country, boolean isSelect) {
        this.type = type;
        this.country = country;
        this.is_select = isSelect;
    }

    public int getType() {
        return type;
    }

    public String getCountry() {
        return country;
    }

    /**
     * The getter and setter keep the field's is_ name, so they read is_select and set_select.
     */
    public boolean is_select() {
        return is_select;
    }

    public void set_select(boolean is_select) {
        this.is_select = is_select;
    }
}
