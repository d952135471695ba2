/*
 * Read-only profile summary with an id, nickname, portrait, follow and fans counts, and two VIP
 * flags. Only deserialization fills it, since there are no setters.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class MeEntity {
    private int id;
    private String nick_name;
    private String portrait;
    private int follow_num;
    private int fans_num;
    /**
     * is_vip and is_life_vip are independent, and each has its own getter.
     */
    private boolean is_vip;
    private boolean is_life_vip;

    public int getId() {
        return id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public int getFans_num() {
        return fans_num;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public boolean isIs_life_vip() {
        return is_life_vip;
    }
}
