/*
 * Holds the values for a Google login. The constructor sets four fields and equip_os is always
 * "android"; there is a getter for each field except follow_anchor_id.
 */
package com.valtabex.pro.main.mvp.model.entity;

/**
 * Google login sends token, equip_id, equip_os and channel_id as query values.
 */
public class LoginGoogleReq {
    /**
     * Has no getter, unlike the other four fields, so none of the getters can read it.
     */
    private String follow_anchor_id;
    private String token;
    private String equip_id;
    private String equip_os = "android";
    private String channel_id;

    public LoginGoogleReq(String followAnchorId, String token, String equipId, String channelId) {
        this.follow_anchor_id = followAnchorId;
        this.token = token;
        this.equip_id = equipId;
        this.channel_id = channelId;
    }

    public String getToken() {
        return token;
    }

    public String getEquip_id() {
        return equip_id;
    }

    public String getEquip_os() {
        return equip_os;
    }

    public String getChannel_id() {
        return channel_id;
    }
}
