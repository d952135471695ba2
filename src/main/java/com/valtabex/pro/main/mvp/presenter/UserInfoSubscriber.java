/*
 * Shows the user info from the response in the live room view when the code is "0".
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.contract.LiveRoomContract;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.UserInfo;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UserInfoSubscriber extends ErrorHandleSubscriber<BaseResponse<UserInfo>> {
    final VideoChatReceiverPresenter presenter;

    UserInfoSubscriber(VideoChatReceiverPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<UserInfo> response) {
        // The view is checked before the code, so a response that arrives after the view is gone
        // is dropped.
        if (presenter.mRootView == null) return;
        // Other codes make no view call, and errors go to the RxErrorHandler through the base
        // class.
        if ("0".equals(response.getCode())) {
            ((LiveRoomContract.View2) (presenter.mRootView)).showUserInfo(response.getData());
        }
    }
}
