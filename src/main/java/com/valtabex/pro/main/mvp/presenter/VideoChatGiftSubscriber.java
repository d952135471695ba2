/*
 * Loads the gift list for the video chat view. When the code is "0", the list is stored in
 * GiftCache and then shown in the live room view.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.app.core.GiftCache;
import com.valtabex.pro.main.contract.LiveRoomContract;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.GiftResponse;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VideoChatGiftSubscriber extends ErrorHandleSubscriber<BaseResponse<List<GiftResponse>>> {
    final VideoChatReceiverPresenter presenter;

    VideoChatGiftSubscriber(VideoChatReceiverPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<List<GiftResponse>> response) {
        // This check comes before caching, so no cache update happens once the view is gone.
        if (presenter.mRootView == null) return;
        if ("0".equals(response.getCode())) {
            List<GiftResponse> list = response.getData();
            // The list is cached and shown as is, even when it is null. Other codes change
            // nothing.
            GiftCache.getInstance().setGifts(list);
            ((LiveRoomContract.View2) (presenter.mRootView)).showGifts(list);
        }
    }
}
