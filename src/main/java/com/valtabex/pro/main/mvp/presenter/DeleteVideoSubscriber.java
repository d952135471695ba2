/*
 * Handles the reply to deleting one private video for PrivatePresenter. Subscribing registers the
 * disposable with the presenter and shows loading, and either completion or error hides it. On a
 * "0" code the view is told about the item at position. The video whose id equals videoId is then
 * removed from the cached list that videoCache holds under groupKey, so later reads of that cache
 * no longer include it.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.PrivateVideo;

import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class DeleteVideoSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {

    final PrivatePresenter presenter;
    final int position;
    final int groupKey;
    final int videoId;

    DeleteVideoSubscriber(PrivatePresenter privatePresenter, RxErrorHandler rxErrorHandler, int position, int groupKey, int videoId) {
        super(rxErrorHandler);
        this.presenter = privatePresenter;
        this.position = position;
        this.groupKey = groupKey;
        this.videoId = videoId;
    }

    @Override
    public void onNext(BaseResponse<String> stringBaseResponse) {
        if ("0".equals(stringBaseResponse.getCode())) {
            if (presenter.mRootView != null) {
                presenter.mRootView.showVideoStatus(position);
            }
            // Drop the deleted video from the cached list
            if (presenter.videoCache.get(groupKey) != null) {
                // The loop breaks right after remove, so only the first matching id is removed and
                // the for-each iterator is never advanced over the changed list.
                for (PrivateVideo video : presenter.videoCache.get(groupKey)) {
                    if (video.getId() == videoId) {
                        presenter.videoCache.get(groupKey).remove(video);
                        break;
                    }
                }
            }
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
    public void onComplete() {
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // addDispose lets the presenter dispose this request together with its other
        // subscriptions.
        presenter.addDispose(d);
        presenter.mRootView.showLoading();
    }
}
