/*
 * Reacts to one heartbeat reply by asking HomePresenter to schedule the next heartbeat, so the
 * loop continues on success, on a bad code and on error alike.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 心跳回调
 */
class HeartbeatObserver implements Observer<BaseResponse<String>> {
    final HomePresenter presenter;

    final long startTime;

    HeartbeatObserver(HomePresenter homePresenter, long time) {
        this.presenter = homePresenter;
        this.startTime = time;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Hands the subscription to the presenter so it can be disposed along with it.
        presenter.addDispose(d);
        LogUtils.file(presenter.TAG, "executeHeartbeatTask onSubscribe time:" + startTime);
    }

    @Override
    public void onNext(BaseResponse<String> response) {
        // Default for a null reply or a non-"0" code; only a "0" code lengthens it. For example,
        // code "0" gives 30 and code "1" gives 10.
        long delay = 10;
        if (response != null && "0".equals(response.getCode())) {
            LogUtils.file(presenter.TAG, "executeHeartbeatTask code : " + response.getCode());
            delay = 30;
        }
        presenter.continueExecuteHeartbeat(delay);
    }

    @Override
    public void onError(Throwable t) {
        LogUtils.file(presenter.TAG, "executeHeartbeatTask onError e : " + t
                .getMessage());
        presenter.continueExecuteHeartbeat(10);
    }

    @Override
    public void onComplete() {
    }
}
