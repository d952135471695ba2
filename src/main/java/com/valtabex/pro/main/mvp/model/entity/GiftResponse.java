/*
 * Read-only gift record with getters only. Nothing here checks type or interprets worth, weight or
 * num.
 */
package com.valtabex.pro.main.mvp.model.entity;

/**
 * A gift. type 1 is an SVGA animation at raw_src.
 */
public class GiftResponse {
    private int id;
    private int type;
    private int worth;
    private int weight;
    private String raw_src;
    private String thumb_src;
    /**
     * num is returned as received.
     */
    private int num;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getWorth() {
        return worth;
    }

    public int getWeight() {
        return weight;
    }

    public String getRaw_src() {
        return raw_src;
    }

    public String getThumb_src() {
        return thumb_src;
    }

    public int getNum() {
        return num;
    }
}
