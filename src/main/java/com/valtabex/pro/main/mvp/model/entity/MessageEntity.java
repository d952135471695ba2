/*
 * Mutable list row holding a user's id, nickname and portrait, the last message text, its type and
 * time, a read state, and that user's online and VIP status. Every field has a setter, so a row
 * can be built field by field and then changed in place. online and is_vip have the same shape as
 * in UserEntity, which the status request fetches for these same ids.
 */
package com.valtabex.pro.main.mvp.model.entity;

/**
 * The latest message with one user, read from the local chat database.
 */
public class MessageEntity extends Entity {
    /**
     * EntityFlatMapper joins the ids of the message rows into one comma-separated string for the
     * status request.
     */
    private int id;
    private String nick_name;
    private String portrait;
    private String message_info;
    private int message_type;
    private long time;
    /**
     * An int, not a boolean, so callers compare it with numbers.
     */
    private int readed;
    private int online;
    private boolean is_vip;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getMessage_info() {
        return message_info;
    }

    public void setMessage_info(String message_info) {
        this.message_info = message_info;
    }

    public int getMessage_type() {
        return message_type;
    }

    public void setMessage_type(int message_type) {
        this.message_type = message_type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getReaded() {
        return readed;
    }

    public void setReaded(int readed) {
        this.readed = readed;
    }

    /**
     * online is an int here, while VideoHistoryEntity.UserBean keeps a boolean is_online.
     */
    public int getOnline() {
        return online;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }
}
