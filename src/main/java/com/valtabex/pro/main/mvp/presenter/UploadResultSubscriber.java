/*
 * Reports the result of a file upload for a chat message back to the view, keyed by the message
 * time. On success the view receives the uploaded src, and on a failure code or an error it
 * receives an empty string.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.UploadFileReq;

import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UploadResultSubscriber extends ErrorHandleSubscriber<BaseResponse<UploadFileReq>> {
    final TextChatPresenter presenter;
    /**
     * Identifies which message the upload belongs to. It is passed back to the view with every
     * outcome.
     */
    final long time;

    UploadResultSubscriber(TextChatPresenter presenter, RxErrorHandler errorHandler, long time) {
        super(errorHandler);
        this.presenter = presenter;
        this.time = time;
    }

    @Override
    public void onNext(BaseResponse<UploadFileReq> baseResponse) {
        if (presenter.mRootView != null) {
            // Code "0" sends the returned src. Any other code sends "", the same value an error
            // sends.
            if ("0".equals(baseResponse.getCode())) {
                presenter.mRootView.showCheckMessageError(time, baseResponse.getData().getSrc());
            } else {
                presenter.mRootView.showCheckMessageError(time, "");
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // The error goes to the RxErrorHandler first, and then the view is told with an empty src.
        super.onError(e);
        if (presenter.mRootView != null) {
            presenter.mRootView.showCheckMessageError(time, "");
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDispose(d);
    }
}
