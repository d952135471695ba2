/*
 * Shows the remaining coin balance from the response in the text chat view, but only when the code
 * is "0".
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.contract.GiftPurchaseView;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class RemainCoinSubscriber extends ErrorHandleSubscriber<BaseResponse<Integer>> {
    final TextChatPresenter presenter;

    RemainCoinSubscriber(TextChatPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<Integer> listBaseResponse) {
        // Other codes are ignored here, and errors go to the RxErrorHandler through the base
        // class.
        if ("0".equals(listBaseResponse.getCode())) {
            ((GiftPurchaseView) presenter.mRootView).showCoinBalance(listBaseResponse.getData());
        }
    }
}
