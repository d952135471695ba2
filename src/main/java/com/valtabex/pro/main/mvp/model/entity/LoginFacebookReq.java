/*
 * Holds the values for a Facebook login. The constructor sets four of them and equip_os is always
 * "android"; there are no getters.
 */
package com.valtabex.pro.main.mvp.model.entity;

/**
 * Sent whole as the body of login/facebook.
 */
public class LoginFacebookReq {
    private String follow_anchor_id;
    private String token;
    private String equip_id;
    /**
     * Fixed for every instance, since the constructor never sets it.
     */
    private String equip_os = "android";
    private String channel_id;

    public LoginFacebookReq(String followAnchorId, String token, String equipId, String channelId) {
        this.follow_anchor_id = followAnchorId;
        this.token = token;
        this.equip_id = equipId;
        this.channel_id = channelId;
    }
}
