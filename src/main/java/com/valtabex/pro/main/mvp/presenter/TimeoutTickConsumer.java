/*
 * Ends the video invitation screen when its timeout timer emits. The tick is logged, then the
 * view's onFinish runs if the view is still attached.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.functions.Consumer;

class TimeoutTickConsumer implements Consumer<Long> {

    final VideoInvitationPresenter presenter;

    TimeoutTickConsumer(VideoInvitationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        LogUtils.eTag(presenter.TAG, "executeTimeoutTimer along:" + aLong);
        if (presenter.mRootView == null) {
            return;
        }
        presenter.mRootView.onFinish();
    }
}
