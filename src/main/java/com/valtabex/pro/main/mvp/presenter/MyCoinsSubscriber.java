/*
 * Handles one coin-balance response. When the view is still attached, the code is "0" and a value
 * is present, the integer is passed to onConsumed. Any other response is ignored without a
 * message, and failures go to the RxErrorHandler given at construction.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Shows the user's coin balance (user/my/coin) on the coin screen.
 */
class MyCoinsSubscriber extends ErrorHandleSubscriber<BaseResponse<Integer>> {
    final GetCoinsPresenter presenter;

    MyCoinsSubscriber(GetCoinsPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<Integer> response) {
        if (presenter.mRootView != null && "0".equals(response.getCode()) && response.getData() != null) {
            presenter.mRootView.onConsumed(response.getData());
        }
    }
}
