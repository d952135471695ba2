/*
 * Shows the first successful heartbeat reply on the video chat receiver view.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.HeartBeatEntity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HeartBeatSubscriber extends ErrorHandleSubscriber<BaseResponse<HeartBeatEntity>> {
    final VideoChatReceiverPresenter presenter;

    HeartBeatSubscriber(VideoChatReceiverPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }


    @Override
    public void onNext(BaseResponse<HeartBeatEntity> response) {
        // heartBeatStarted makes this one-shot per presenter: once a "0" reply with a view
        // attached has been shown, later replies are ignored. Replies with any other code leave
        // the flag unset, so a later success is still shown.
        if (!presenter.heartBeatStarted && presenter.mRootView != null && "0".equals(response.getCode())) {
            presenter.heartBeatStarted = true;
            presenter.mRootView.showHeartBeat(response.getData());
        }
    }
}
