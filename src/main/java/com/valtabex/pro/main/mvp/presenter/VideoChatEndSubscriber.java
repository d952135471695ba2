/*
 * Handles the response to ending a video chat. The response body is ignored, and on completion the
 * live room view's loading state is set to the caller's flag.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.contract.LiveRoomContract;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VideoChatEndSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    final VideoChatReceiverPresenter presenter;
    /**
     * The loading state to apply once the request completes.
     */
    final boolean flag;

    VideoChatEndSubscriber(VideoChatReceiverPresenter presenter, RxErrorHandler errorHandler, boolean flag) {
        super(errorHandler);
        this.presenter = presenter;
        this.flag = flag;
    }

    /**
     * The subscription is not passed to addDispose.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * The response content, including its code, has no effect here.
     */
    @Override
    public void onNext(BaseResponse<String> response) {
    }

    @Override
    public void onError(@NonNull Throwable t) {
        super.onError(t);
    }

    /**
     * setLoading(flag) runs only on completion. On error the loading state is left as it was.
     */
    @Override
    public void onComplete() {
        if (presenter.mRootView != null) {
            ((LiveRoomContract.View2) (presenter.mRootView)).setLoading(flag);
        }
    }
}
