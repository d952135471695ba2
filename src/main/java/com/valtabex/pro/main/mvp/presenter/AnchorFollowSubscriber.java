/*
 * Logs the reply to a follow request and updates the anchor detail view. Code "0" sets following
 * to false, and any other code is shown as a message built by getMsgByCode with the current
 * activity. Stream errors go to the RxErrorHandler through ErrorHandleSubscriber.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.util.Log;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class AnchorFollowSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    final AnchorDetailPresenter presenter;

    AnchorFollowSubscriber(AnchorDetailPresenter presenter, RxErrorHandler h) {
        super(h);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<String> res) {
        Log.i(presenter.TAG, "requestConfirmFollow: res:" + res.toString());
        if ("0".equals(res.getCode())) {
            presenter.mRootView.setFollowing(false);
        } else {
            presenter.mRootView.showMessage(res.getMsgByCode(
                    presenter.appManager.getCurrentActivity(), res.getCode()));
        }
    }
}
