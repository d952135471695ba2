/*
 * Handles each tick of an interval stream for the video invitation screen. It logs the tick and
 * passes its count to the view's duration display.
 */
package com.valtabex.pro.main.mvp.presenter;

import timber.log.Timber;

import io.reactivex.functions.Consumer;

class IntervalTickConsumer implements Consumer<Long> {

    final VideoInvitationPresenter presenter;

    IntervalTickConsumer(VideoInvitationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        Timber.d("interval", new Object[0]);
        presenter.mRootView.showDuration(aLong);
    }
}
