package com.valtabex.pro.main.mvp.model.entity;

/**
 * A blocked user, as blacklist/get lists it; BlockedItemHolder shows it and unblocks by id.
 */
public class BlockedEntity {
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
