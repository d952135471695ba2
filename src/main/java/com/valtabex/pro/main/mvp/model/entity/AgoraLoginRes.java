/*
 * Response holding one agora_rtm_token string, read through its getter.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class AgoraLoginRes {
    private String agora_rtm_token;

    public String getAgora_rtm_token() {
        return agora_rtm_token;
    }
}
