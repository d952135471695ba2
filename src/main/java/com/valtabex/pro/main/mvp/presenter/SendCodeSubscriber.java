/*
 * Handles the response to a request to send a phone binding code. It logs the response, refreshes
 * the view on success, and otherwise shows a message looked up from the response code.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.util.Log;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class SendCodeSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    final PhoneBindingInputPhonePresenter presenter;

    SendCodeSubscriber(PhoneBindingInputPhonePresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<String> response) {
        // The full response is logged on every call, before the code is checked.
        Log.i(presenter.TAG, "requestSendCode: res:" + response.toString());
        // Code "0" refreshes the view. Any other code shows the text that getMsgByCode returns for
        // that code, using the current activity.
        if ("0".equals(response.getCode())) {
            presenter.mRootView.refresh();
        } else {
            presenter.mRootView.showMessage(
                    response.getMsgByCode(presenter.appManager.getCurrentActivity(),
                            response.getCode()));
        }
    }
}
