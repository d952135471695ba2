package com.valtabex.pro.main.mvp.model.entity;

/**
 * A fixed row of the message list; icon holds a drawable resource id as text.
 */
public class MessageCustomEntity extends Entity {
    private String icon;
    private String title;
    private int unread;

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public int getUnread() {
        return unread;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }
}
