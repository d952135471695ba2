/*
 * Handles the reply to a request for the aff code on behalf of MePresenter. The response is logged
 * first. A code of "0" passes the returned aff code string to the view's showError. A code of
 * "100201" shows the message looked up for that code, with the current activity as context. Any
 * other code shows nothing.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.util.Log;

import com.valtabex.pro.main.mvp.model.entity.AffRes;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class AffCodeSubscriber extends ErrorHandleSubscriber<BaseResponse<AffRes>> {

    /**
     * Source of the TAG, view and appManager that this subscriber reads. It is held for as long as
     * the subscription lives.
     */
    final MePresenter presenter;


    AffCodeSubscriber(MePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<AffRes> affResBaseResponse) {
        Log.i(presenter.TAG, "requestAffSend requestMeInfo: res:" + affResBaseResponse.toString());
        if ("0".equals(affResBaseResponse.getCode())) {
            presenter.mRootView.showError(affResBaseResponse.getData().getAff_code());
        } else if ("100201".equals(affResBaseResponse.getCode())) {
            presenter.mRootView.showMessage(affResBaseResponse.getMsgByCode(presenter.appManager.getCurrentActivity(), affResBaseResponse.getCode()));
        }
    }
}
