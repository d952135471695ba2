/*
 * Immutable holder of an id, title and text. The constructor sets all three and there are no
 * setters, so every value stays as passed.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class NotificationInfo {
    private int id;
    private String title;
    private String text;

    public NotificationInfo(int id, String title, String text) {
        this.id = id;
        this.title = title;
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
