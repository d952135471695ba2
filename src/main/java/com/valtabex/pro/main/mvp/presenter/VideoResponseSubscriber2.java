/*
 * Handles an integer reply for the video response presenter. Code "0" shows the data as the follow
 * count, and any other code is passed as text to showNickname. Both branches cast mRootView to
 * UserInfoView.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.contract.UserInfoView;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VideoResponseSubscriber2 extends ErrorHandleSubscriber<BaseResponse<Integer>> {
    final VideoResponsePresenter presenter;

    VideoResponseSubscriber2(VideoResponsePresenter presenter, RxErrorHandler h) {
        super(h);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<Integer> res) {
        // The response code is compared as a string. A non-"0" code is handed to showNickname as
        // it is, so the view receives the code text rather than a name.
        if ("0".equals(res.getCode())) {
            ((UserInfoView) presenter.mRootView).showFollowCount(res.getData());
        } else {
            ((UserInfoView) presenter.mRootView).showNickname(res.getCode());
        }
    }
}
