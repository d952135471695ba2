/*
 * Fetches a string map for LangAnchorsPresenter and hands it to showAnchorMap. Subscribing
 * registers the Disposable and shows loading. Each response is logged. Only a "0" code with
 * non-null data reaches the view, and loading is hidden on every outcome that arrives.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.util.Log;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class PrivateVideoSubscriber extends ErrorHandleSubscriber<BaseResponse<Map<String, String>>> {

    final LangAnchorsPresenter presenter;

    PrivateVideoSubscriber(LangAnchorsPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<Map<String, String>> mapBaseResponse) {
        // The whole response is logged under the presenter's TAG before its code is examined.
        Log.i(presenter.TAG, "requestGetPrivateVideo: res:" + mapBaseResponse.toString());
        if ("0".equals(mapBaseResponse.getCode())) {
            Map<String, String> map = mapBaseResponse.getData();
            // Loading ends here; a country the map selects loads its anchors, which shows it again.
            // A "0" code with null data leaves the view otherwise unchanged. onComplete does nothing.
            presenter.mRootView.hideLoading();
            if (map != null) {
                presenter.mRootView.showAnchorMap(map);
            }
        } else {
            // Any non-"0" code just hides loading; the user is shown nothing.
            if (presenter.mRootView != null) {
                presenter.mRootView.hideLoading();
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // super.onError hands the throwable to the RxErrorHandler before loading is hidden.
        super.onError(t);
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Loading is shown unconditionally; there is no flag here as in the anchor observers.
        presenter.addDispose(d);
        presenter.mRootView.showLoading();
    }
}
