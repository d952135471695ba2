/*
 * Delivers a gift request's response to the text chat view together with the caller's type. A
 * purchase count of 1 is shown when the request starts, and loading is hidden on completion.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.contract.GiftPurchaseView;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.GiftRes;

import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class GiftResponseSubscriber extends ErrorHandleSubscriber<BaseResponse<GiftRes>> {
    final TextChatPresenter presenter;
    /**
     * An opaque value from the caller, handed back unchanged with the response so the view can
     * tell requests apart.
     */
    final int type;

    GiftResponseSubscriber(TextChatPresenter presenter, RxErrorHandler errorHandler, int type) {
        super(errorHandler);
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onSubscribe(Disposable d) {
        ((GiftPurchaseView) presenter.mRootView).showPurchaseCount(1);
    }

    @Override
    public void onNext(BaseResponse<GiftRes> baseResponse) {
        // The response goes to the view whatever its code. The view decides what a failure code
        // means.
        if (presenter.mRootView != null) {
            ((GiftPurchaseView) presenter.mRootView).showGiftResponse(type, baseResponse);
        }
    }

    /**
     * Loading is hidden only here. Errors go to the base class, which passes them to the
     * RxErrorHandler.
     */
    @Override
    public void onComplete() {
        if (presenter.mRootView != null) {
            ((GiftPurchaseView) presenter.mRootView).hideLoading();
        }
    }
}
