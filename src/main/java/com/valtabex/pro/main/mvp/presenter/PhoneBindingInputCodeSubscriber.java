package com.valtabex.pro.main.mvp.presenter;

import android.util.Log;

import com.valtabex.pro.main.contract.RefreshView;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 绑定手机号的结果订阅者,成功时通知界面
 */
class PhoneBindingInputCodeSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {

    final PhoneBindingInputCodePresenter presenter;

    PhoneBindingInputCodeSubscriber(PhoneBindingInputCodePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    /**
     * Only code "0" refreshes the view. Other codes are only logged, and errors go to the error
     * handler.
     */
    @Override
    public void onNext(BaseResponse<String> response) {
        Log.i(presenter.TAG, "requestBindPhone: res:" + response.toString());
        if("0".equals(response.getCode())){
            ((RefreshView) presenter.mRootView).refresh();
        }

    }
}
