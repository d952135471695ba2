/*
 * Handles the reply to a file upload for PrivatePresenter. On subscribe it registers the
 * disposable with the presenter and passes index to the view's showVideoCount. After the reply is
 * logged, a "0" code shows the no-videos state and any other code shows the message for that code
 * as an upload error. Completion or error then hides loading.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.util.Log;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UploadFileSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    final PrivatePresenter presenter;
    final int index;

    UploadFileSubscriber(PrivatePresenter privatePresenter, RxErrorHandler rxErrorHandler, int index) {
        super(rxErrorHandler);
        this.presenter = privatePresenter;
        this.index = index;
    }

    @Override
    public void onNext(BaseResponse<String> stringBaseResponse) {
        Log.i(presenter.TAG, "UploadFile: res:" + stringBaseResponse.toString());
        if ("0".equals(stringBaseResponse.getCode())) {
            presenter.mRootView.showNoVideos();
        } else {
            presenter.mRootView.showUploadError(stringBaseResponse.getMsgByCode(presenter.appManager.getCurrentActivity(), stringBaseResponse.getCode()));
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
        // super.onError runs first so the injected error handler receives the failure before
        // loading is hidden.
        super.onError(t);
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDispose(d);
        presenter.mRootView.showVideoCount(index);
    }
}
