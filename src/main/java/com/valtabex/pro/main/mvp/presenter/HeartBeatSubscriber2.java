/*
 * Handles each heartbeat reply for a receiving video chat, sharing failureCount and startTime with
 * the presenter. A reply that arrives while the view is live resets the failure streak. It then
 * shows the heartbeat data with the elapsed time on code "0", or finishes the chat on any other
 * code. Transport errors lengthen the streak until it ends the chat.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.contract.LiveRoomContract;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.HeartBeatEntity;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HeartBeatSubscriber2 extends ErrorHandleSubscriber<BaseResponse<HeartBeatEntity>> {
    final VideoChatReceiverPresenter presenter;

    HeartBeatSubscriber2(VideoChatReceiverPresenter videoChatReceiverPresenter,
            RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = videoChatReceiverPresenter;
    }

    public void onComplete() {
    }

    public void onError(@NonNull Throwable throwable) {
        super.onError(throwable);
        // Finish the chat once too many heartbeats in a row have failed
        if (presenter.failureCount >= 5) {
            if (presenter.mRootView == null) {
                return;
            }
            ((LiveRoomContract.View2) presenter.mRootView).onFinish();
        }
        presenter.failureCount++;
    }

    public void onNext(BaseResponse<HeartBeatEntity> baseResponse) {
        if (this.presenter.mRootView == null) {
            return;
        }
        // The reset happens before the code check, so any delivered reply clears the streak,
        // whatever its code.
        presenter.failureCount = 0;
        // On "0" the view gets the data plus the milliseconds elapsed since the presenter's
        // startTime, narrowed to int.
        if ("0".equals(baseResponse.getCode())) {
            ((LiveRoomContract.View2) this.presenter.mRootView).showHeartBeatWithCount(
                    baseResponse.getData(),
                    (int) (System.currentTimeMillis() - this.presenter.startTime));
        } else {
            ((LiveRoomContract.View2) this.presenter.mRootView).onFinish();
        }
    }

    public void onSubscribe(Disposable disposable) {
        super.onSubscribe(disposable);
    }
}
