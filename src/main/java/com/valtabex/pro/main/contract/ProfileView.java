/*
 * View contract for a profile screen. The presenter pushes it a UserInfo, a follow state, private
 * videos and gifts.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IView;
import com.valtabex.pro.main.mvp.model.entity.GiftResponse;
import com.valtabex.pro.main.mvp.model.entity.PrivateVideo;
import com.valtabex.pro.main.mvp.model.entity.UserInfo;

import java.util.List;

public interface ProfileView extends IView {
    void showProfile(UserInfo userInfo);

    void setFollowing(boolean follow);

    void showPrivateVideos(List<PrivateVideo> videoList);

    void showGifts(List<GiftResponse> gifts);
}
