/*
 * Handles one page request for StatusAnchorsPresenter. It registers its disposable with the
 * presenter, shows loading on every subscription, and hides loading on completion or error.
 * Responses with code "0" are passed with the refresh flag to showAnchors.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.Anchors;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class StatusAnchorsSubscriber extends ErrorHandleSubscriber<BaseResponse<List<Anchors>>> {
    final StatusAnchorsPresenter presenter;
    final boolean refresh;

    StatusAnchorsSubscriber(StatusAnchorsPresenter presenter, RxErrorHandler handler, boolean refresh) {
        super(handler);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onNext(BaseResponse<List<Anchors>> response) {
        // The page index advances for every response, including one with a non-zero code that
        // shows nothing.
        presenter.pageIndex++;
        if ("0".equals(response.getCode()) && presenter.mRootView != null) {
            presenter.mRootView.showAnchors(refresh, response.getData());
        }
    }

    @Override
    public void onComplete() {
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.addDispose(disposable);
        // Loading is shown whether or not this request is a refresh.
        presenter.mRootView.showLoading();
    }
}
