/*
 * Handles the response of an unlock-media request for the unlock-albums view and keeps its loading
 * indicator in step with the request. The subscription is added to the presenter's disposables, so
 * disposing the presenter cancels it.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.MediaEntity;

import timber.log.Timber;

import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UnlockMediaSubscriber extends ErrorHandleSubscriber<BaseResponse<MediaEntity>> {
    final UnlockAlbumsPresenter presenter;

    UnlockMediaSubscriber(UnlockAlbumsPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<MediaEntity> res) {
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
        Timber.e("requestUnlockMedia: res:" + res.toString());
        if (presenter.mRootView == null) {
            return;
        }
        // Code "0" shows the media as unlocked and "100301" shows the returned media as not
        // unlocked. Any other code becomes a message text resolved for the current activity.
        if ("0".equals(res.getCode())) {
            presenter.mRootView.showMedia(true, res.getData());
        } else if ("100301".equals(res.getCode())) {
            presenter.mRootView.showMedia(false, res.getData());
        } else {
            presenter.mRootView.showMessage(res.getMsgByCode(presenter.appManager.getCurrentActivity(), res.getCode()));
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        presenter.addDispose(d);
        presenter.mRootView.showLoading();
    }

    @Override
    public void onError(Throwable e) {
        // The base class passes the error to the RxErrorHandler first. The loading view is then
        // hidden here, because onNext never runs after a failure.
        super.onError(e);
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }
}
