/*
 * Handles the server reply to an unlike request for one feed. The reply is logged, and on success
 * the presenter's view redraws that feed as not liked. Failures go to the RxErrorHandler given to
 * the super constructor.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.util.Log;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.FeedEntity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ExploreUnlikeSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    final ExplorePresenter presenter;
    final FeedEntity feed;

    ExploreUnlikeSubscriber(ExplorePresenter presenter, RxErrorHandler errorHandler, FeedEntity feed) {
        super(errorHandler);
        this.presenter = presenter;
        this.feed = feed;
    }

    @Override
    public void onNext(BaseResponse<String> response) {
        Log.i(presenter.TAG, "requestUnlikeFeed: res:" + response.toString());
        // Only code "0" counts as success, and any other code leaves the view as it was. Putting
        // "0" first also keeps a null code from throwing.
        if ("0".equals(response.getCode())) {
            presenter.mRootView.showFeed(false,feed);
        }
    }
}
