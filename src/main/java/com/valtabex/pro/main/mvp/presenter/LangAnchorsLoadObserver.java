/*
 * Adds a further page of anchors to the LangAnchorsPresenter view: each response's data and the
 * showLoading flag go to appendAnchors. Errors and completion hide the loading indicator.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.Anchors;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class LangAnchorsLoadObserver implements Observer<BaseResponse<List<Anchors>>> {

    final boolean showLoading;
    final LangAnchorsPresenter presenter;

    LangAnchorsLoadObserver(LangAnchorsPresenter presenter, final boolean showLoading) {
        this.presenter = presenter;
        this.showLoading = showLoading;
    }

    @Override
    public void onNext(BaseResponse<List<Anchors>> listBaseResponse) {
        if (presenter.mRootView != null) {
            // The response code is not examined; whatever data the response carries goes to the
            // view as is.
            presenter.mRootView.appendAnchors(showLoading, listBaseResponse.getData());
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
        // The subscription is registered for disposal, but no loading indicator is shown at the
        // start.
        presenter.addDispose(disposable);
    }
}
