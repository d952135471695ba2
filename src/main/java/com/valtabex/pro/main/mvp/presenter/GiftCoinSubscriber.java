/*
 * Reports the result of sending a gift. Code "0" gives the view the gift's index and the remaining
 * coin count from the response. Any other code shows the code and message.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.GiftRes;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class GiftCoinSubscriber extends ErrorHandleSubscriber<BaseResponse<GiftRes>> {

    final VideoChatReceiverPresenter presenter;
    final int index;

    GiftCoinSubscriber(VideoChatReceiverPresenter presenter, RxErrorHandler errorHandler, final int index) {
        super(errorHandler);
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public void onNext(BaseResponse<GiftRes> res) {
        // Once the view is detached the response is dropped.
        if (presenter.mRootView == null) {
            return;
        }
        if ("0".equals(res.getCode())) {
            presenter.mRootView.onGiftSent(index, res.getData().getRemain_coin());
        } else {
            presenter.mRootView.showMessage(res.getCode(), res.getMsg());
        }
    }

    /**
     * Loading is hidden only here. onError is not overridden, so an error goes only to the
     * RxErrorHandler.
     */
    @Override
    public void onComplete() {
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }
}
