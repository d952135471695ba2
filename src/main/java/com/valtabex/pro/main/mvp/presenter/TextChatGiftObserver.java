/*
 * Loads the gift list for text chat. Purchase count 2 is shown on subscribe, and any received list
 * is stored in GiftCache before it is shown in the view. Loading is hidden on completion.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.app.core.GiftCache;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.GiftResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class TextChatGiftObserver implements Observer<BaseResponse<List<GiftResponse>>> {
    final TextChatPresenter presenter;

    TextChatGiftObserver(TextChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The subscription is passed to addDispose before the view is updated.
        presenter.addDispose(d);
        presenter.mRootView.showPurchaseCount(2);
    }

    @Override
    public void onNext(BaseResponse<List<GiftResponse>> response) {
        // The cache is updated even when the view is gone. Only the display step needs the view.
        if (response.getData() != null) {
            GiftCache.getInstance().setGifts(response.getData());
            if (presenter.mRootView != null) {
                presenter.mRootView.showGifts(response.getData());
            }
        }
    }

    /**
     * Errors are dropped here. Because onComplete does not run after onError, hideLoading is not
     * called on failure.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }
}
