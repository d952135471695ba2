/*
 * Logs each countdown tick from an RxJava timer and passes the tick value to the receiver
 * presenter's view.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.functions.Consumer;

class CountdownTickConsumer implements Consumer<Long> {
    final VideoChatReceiverPresenter presenter;

    CountdownTickConsumer(VideoChatReceiverPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void accept(Long aLong) throws Exception {
        LogUtils.eTag("startCountdownTimeInterval", "along : " + aLong);
        // A tick that arrives while no view is attached is dropped.
        if (presenter.mRootView == null) {
            return;
        }
        presenter.mRootView.showCountdown(aLong);
    }
}
