/*
 * Handles the server's reply to saving a profile field from the portrait flow. On success it
 * stores the value locally and tells the view; otherwise it reports a failure.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.util.Log;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class PortraitSaveSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    final ProfilePresenter presenter;
    final String field, value;

    PortraitSaveSubscriber(ProfilePresenter presenter, RxErrorHandler errorHandler, String field, String value) {
        super(errorHandler);
        this.presenter = presenter;
        this.field = field;
        this.value = value;
    }


    @Override
    public void onNext(BaseResponse<String> response) {
        Log.i(presenter.TAG, "UploadFile: res:" + response.toString());
        // Only code "0" counts as success. The view then receives "portrait" as the result tag,
        // where ProfileSaveSubscriber passes an empty one.
        if ("0".equals(response.getCode())) {
            presenter.saveUserInfo(field, value);
            presenter.mRootView.showResult(true, "portrait");
        } else {
            // Code "300006" shows no message, only the failed result and the dismissed loading.
            // Other codes show the text that getMsgByCode maps for the current activity.
            if ("300006".equals(response.getCode())) {
                presenter.mRootView.showResult(false, null);
                presenter.mRootView.dismissLoading();
            } else {
                presenter.mRootView.showMessage(response.getMsgByCode(presenter.mAppManager.getCurrentActivity(), response.getCode()));
                presenter.mRootView.showResult(false, null);
            }
        }
    }
}
