/*
 * Loads the first anchor list for LangAnchorsPresenter. On subscribe it registers the Disposable
 * and shows loading when showLoading is set. Each response then bumps the page counter and hands
 * the data to showAnchors. Errors and completion hide loading.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.Anchors;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class LangAnchorsObserver implements Observer<BaseResponse<List<Anchors>>> {

    final boolean showLoading;
    final LangAnchorsPresenter presenter;

    LangAnchorsObserver(LangAnchorsPresenter presenter, final boolean showLoading) {
        this.presenter = presenter;
        this.showLoading = showLoading;
    }

    @Override
    public void onNext(BaseResponse<List<Anchors>> listBaseResponse) {
        // The page advances before the view check, so it moves on even after the view has gone.
        presenter.page++;
        if (presenter.mRootView != null) {
            presenter.mRootView.showAnchors(showLoading, listBaseResponse.getData());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }

    @Override
    public void onComplete() {
        presenter.mRootView.hideLoading();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Registering the Disposable lets the presenter cancel this load when it is torn down.
        presenter.addDispose(disposable);
        if (showLoading) {
            presenter.mRootView.showLoading();
        }
    }
}
