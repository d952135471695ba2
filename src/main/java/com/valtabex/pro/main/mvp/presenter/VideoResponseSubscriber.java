/*
 * Turns an integer result code from a video response request into a view call. A code of 0 shows
 * success and any other code shows an error, while stream errors go to the RxErrorHandler.
 */
package com.valtabex.pro.main.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VideoResponseSubscriber extends ErrorHandleSubscriber<Integer> {

    final VideoResponsePresenter presenter;

    VideoResponseSubscriber(VideoResponsePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Integer code) {
        if (code == 0) {
            presenter.mRootView.showSuccess();
        } else {
            presenter.mRootView.showError();
        }
    }
}
