/*
 * Read-only option with a logo, a title and a selection flag. Its getter is also named is_select.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class PaySelectEntity {
    private String logo;
    private String title;
    private boolean is_select;

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public boolean is_select() {
        return is_select;
    }
}
