/*
 * Drives one call-history request for CallHistoryPresenter. On subscribe it registers the
 * Disposable with the presenter, keeps it in presenter.disposable, and shows loading only when
 * showProgress is set. A response with code "0" passes its list and the same flag to
 * renderHistory. Completion or error hides loading whenever a view is still attached.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.VideoHistoryEntity;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class CallHistorySubscriber extends ErrorHandleSubscriber<BaseResponse<List<VideoHistoryEntity>>> {

    final boolean showProgress;

    final CallHistoryPresenter presenter;

    CallHistorySubscriber(final CallHistoryPresenter presenter, RxErrorHandler rxErrorHandler, final boolean showProgress) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.showProgress = showProgress;
    }

    @Override
    public void onNext(BaseResponse<List<VideoHistoryEntity>> listBaseResponse) {
        // Any code other than "0" is dropped without a message. onComplete still hides the loading
        // indicator afterwards.
        if ("0".equals(listBaseResponse.getCode())) {
            presenter.renderHistory(listBaseResponse.getData(), showProgress);
        }
    }

    @Override
    public void onError(Throwable t) {
        // super.onError hands the throwable to the RxErrorHandler first; only then is loading
        // hidden.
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
    public void onSubscribe(Disposable d) {
        presenter.addDispose(d);
        // Keeping the latest Disposable in the presenter lets it act on this request separately
        // from everything else registered through addDispose.
        presenter.disposable = d;
        if (presenter.mRootView != null) {
            if (showProgress) {
                presenter.mRootView.showLoading();
            }
        }
    }
}
