/*
 * Forwards each Integer it receives to the VideoChatReceiverPresenter view's showRank. Errors are
 * left to the RxErrorHandler in the base class.
 */
package com.valtabex.pro.main.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class CoinCountSubscriber extends ErrorHandleSubscriber<Integer> {

    final VideoChatReceiverPresenter presenter;

    CoinCountSubscriber(VideoChatReceiverPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Integer integer) {
        presenter.mRootView.showRank(integer);
    }
}
