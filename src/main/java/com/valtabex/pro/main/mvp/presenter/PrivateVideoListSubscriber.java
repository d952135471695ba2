/*
 * Receives a list of private videos for PrivatePresenter. Only when the code is "0" and the data
 * is non-null does it show the list in the view and store it in videoCache under index.
 * DeleteVideoSubscriber later removes entries from this cached list in place, so the key used here
 * must match the groupKey that deletions pass.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.PrivateVideo;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class PrivateVideoListSubscriber extends ErrorHandleSubscriber<BaseResponse<List<PrivateVideo>>> {
    final PrivatePresenter presenter;
    final int index;

    PrivateVideoListSubscriber(PrivatePresenter privatePresenter, RxErrorHandler rxErrorHandler, int index) {
        super(rxErrorHandler);
        this.presenter = privatePresenter;
        this.index = index;
    }

    @Override
    public void onNext(BaseResponse<List<PrivateVideo>> listBaseResponse) {
        if ("0".equals(listBaseResponse.getCode()) && listBaseResponse.getData() != null) {

            presenter.mRootView.showPrivateVideos(listBaseResponse.getData());
            presenter.videoCache.put(index, listBaseResponse.getData());
        }
    }
}
