/*
 * Shows the video preview when an Integer value arrives, without using the value itself. Errors go
 * to the RxErrorHandler through the base subscriber.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.contract.VideoPrepareView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VideoInvitationSubscriber extends ErrorHandleSubscriber<Integer> {
    final VideoInvitationPresenter presenter;

    VideoInvitationSubscriber(VideoInvitationPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    /**
     * The view is cast to VideoPrepareView, so the bound view must implement it.
     */
    @Override
    public void onNext(Integer integer) {
        ((VideoPrepareView) presenter.mRootView).showPreview();
    }
}
