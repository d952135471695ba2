package com.valtabex.pro.main.mvp.model.entity;

import java.util.List;

/**
 * The user info, received gifts and private videos of one anchor, combined on the client.
 */
public class AnchoDetailResponse {
    private List<GiftResponse> rece_gifts;
    private UserInfo userInfo;
    private List<PrivateVideo> privateVideos;

    public AnchoDetailResponse(List<GiftResponse> receGifts, UserInfo userInfo,
            List<PrivateVideo> privateVideos) {
        this.rece_gifts = receGifts;
        this.userInfo = userInfo;
        this.privateVideos = privateVideos;
    }

    public List<GiftResponse> getRece_gifts() {
        return rece_gifts;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public List<PrivateVideo> getPrivateVideos() {
        return privateVideos;
    }
}
