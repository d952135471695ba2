/*
 * Model contract that fetches a UserInfo by int id and an unread count as an Integer. Both replies
 * come wrapped in BaseResponse Observables.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IModel;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.UserInfo;

import io.reactivex.Observable;

public interface UserInfoModel extends IModel {
    Observable<BaseResponse<UserInfo>> fetchUserInfo(int userId);

    Observable<BaseResponse<Integer>> fetchUnreadCount();
}
