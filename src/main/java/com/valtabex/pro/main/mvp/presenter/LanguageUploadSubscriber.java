/*
 * Receives the server reply to a file upload started by LanguagePresenter and writes it to the
 * log. Stream errors go to the RxErrorHandler passed to the super constructor.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.util.Log;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LanguageUploadSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    final LanguagePresenter presenter;

    LanguageUploadSubscriber(LanguagePresenter presenter, RxErrorHandler errorHandler ) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<String> baseResponse) {
        // The whole reply is logged through its toString() under the presenter's TAG.
        Log.i(presenter.TAG,"UploadFile: res:"+baseResponse.toString());
        "0".equals(baseResponse.getCode());
    }
}
