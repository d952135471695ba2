/*
 * Turns an Agora RTM login result into one value on an RxJava emitter and logs it under the
 * presenter's tag. Success emits 0, and both success and failure call onComplete after their
 * onNext, so the stream ends either way.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.reactivex.ObservableEmitter;

class AgoraLoginCallback implements ResultCallback<Void> {
    final HomePresenter presenter;
    final ObservableEmitter emitter;

    AgoraLoginCallback(HomePresenter presenter, ObservableEmitter emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(Void data) {
        LogUtils.eTag(presenter.TAG, "loginAgora onSuccess");
        emitter.onNext(0);
        emitter.onComplete();
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        LogUtils.eTag(presenter.TAG, "loginAgora onFailure code:" + errorInfo.getErrorCode() + ", desc:" + errorInfo.getErrorDescription());
        // Failure goes through onNext with the SDK error code rather than onError, so the
        // subscriber must inspect the value to tell the outcomes apart.
        emitter.onNext(errorInfo.getErrorCode());
        emitter.onComplete();
    }
}
