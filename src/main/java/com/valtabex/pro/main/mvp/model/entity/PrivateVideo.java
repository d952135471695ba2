package com.valtabex.pro.main.mvp.model.entity;

/**
 * A private photo (type 0) or video (type 1).
 */
public class PrivateVideo {
    private int id;
    private int type;
    private String src;
    private String thumb;
    private boolean locked;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getSrc() {
        return src;
    }

    public String getThumb() {
        return thumb;
    }

    public boolean isLocked() {
        return locked;
    }

    /** Set once the viewer has unlocked it. */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
