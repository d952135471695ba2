/*
 * Handles the reply to a portrait file upload. On code "0" the returned data is passed to
 * updateUserInfo as the "portrait" value.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.util.Log;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UploadPortraitSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    final ProfilePresenter presenter;

    UploadPortraitSubscriber(ProfilePresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }


    @Override
    public void onNext(BaseResponse<String> response) {
        Log.i(presenter.TAG, "UploadFile: res:" + response.toString());
        if ("0".equals(response.getCode())) {
            presenter.updateUserInfo("portrait", response.getData());
        } else {
            // Any other code shows the mapped error text and a failed result. Unlike the save
            // subscribers, "300006" gets no special handling here.
            presenter.mRootView.showMessage(response.getMsgByCode(presenter.mAppManager.getCurrentActivity(), response.getCode()));
            presenter.mRootView.showResult(false, null);
        }
    }
}
