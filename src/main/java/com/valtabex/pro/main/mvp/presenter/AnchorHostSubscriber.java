/*
 * Handles one page request for AnchorHostPresenter. It registers its disposable with the presenter
 * so the request can be disposed along with the presenter. It shows loading only for refreshes and
 * hides it when the request ends. A response with code "0" advances the presenter's pageIndex and
 * passes the data to showRefreshedAnchors together with the refresh flag.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.Anchors;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class AnchorHostSubscriber extends ErrorHandleSubscriber<BaseResponse<List<Anchors>>> {
    final AnchorHostPresenter presenter;
    final boolean refresh;

    AnchorHostSubscriber(AnchorHostPresenter presenter, RxErrorHandler handler, boolean refresh) {
        super(handler);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onNext(BaseResponse<List<Anchors>> response) {
        // Only code "0" counts as success. For any other code, pageIndex stays the same and the
        // view is not updated.
        if ("0".equals(response.getCode())) {
            presenter.pageIndex++;

            if (presenter.mRootView != null) {
                presenter.mRootView.showRefreshedAnchors(refresh, response.getData());
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // The superclass first passes the error to the RxErrorHandler. After that the loading
        // indicator is hidden if a view is present.
        super.onError(t);
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }

    @Override
    public void onComplete() {
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.addDispose(disposable);
        // Loading is shown only for refreshes. onComplete or onError hides it for every request.
        if (refresh) {
            presenter.mRootView.showLoading();
        }
    }
}
