package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.LoginRes;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The server's answer to a Google sign-in: "0" saves the session and opens Home; any other code
 * shows the server's message.
 */
class LoginSubscriber extends ErrorHandleSubscriber<BaseResponse<LoginRes>> {
    final LoginPresenter presenter;

    LoginSubscriber(LoginPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<LoginRes> response) {
        if ("0".equals(response.getCode()) && response.getData() != null) {
            presenter.saveLoginResult(response.getData(), null);
        } else if (presenter.mRootView != null) {
            presenter.mRootView.showMessage(response.getMsg());
        }
    }
}
