/*
 * View contract for a user info screen. It shows a follow count, a nickname and a UserInfo, plus
 * loading, empty, error, refreshed and success states.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IView;
import com.valtabex.pro.main.mvp.model.entity.UserInfo;

public interface UserInfoView extends IView {
    void showFollowCount(int followCount);

    void showNickname(String nickname);

    void showUserInfo(UserInfo userInfo);

    void hideLoading();

    void showEmpty();

    void showError();

    void showRefreshed();

    /** The call was answered (accepted at RTM). */
    void showSuccess();
}
