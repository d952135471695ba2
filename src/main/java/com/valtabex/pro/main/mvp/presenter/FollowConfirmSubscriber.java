/*
 * Receives the string response of a follow-confirm request on the anchor detail screen, logs it,
 * and shows the view a message chosen by the response code. Stream errors go to the RxErrorHandler
 * given to the base class.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.util.Log;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class FollowConfirmSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    final AnchorDetailPresenter presenter;

    FollowConfirmSubscriber(AnchorDetailPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<String> res) {
        Log.i(presenter.TAG, "requestConfirmFollow: res:" + res.toString());
        presenter.mRootView.showMessage(res.getMsgByCode(presenter.appManager.getCurrentActivity(), res.getCode()));
    }
}
