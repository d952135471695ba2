/*
 * Logs the server reply to an accept request and shows the message that getMsgByCode builds from
 * its code and the current activity. Unlike the follow subscriber, no code is treated specially,
 * so success and failure both end in a message.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.util.Log;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class NewUserAwardAcceptSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    final NewUserAwardPresenter presenter;

    NewUserAwardAcceptSubscriber(NewUserAwardPresenter presenter, RxErrorHandler h) {
        super(h);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<String> res) {
        Log.i(presenter.TAG, "requestAffAccept: res:" + res.toString());
        presenter.mRootView.showMessage(res.getMsgByCode(
                presenter.appManager.getCurrentActivity(), res.getCode()));
    }
}
