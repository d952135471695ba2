/*
 * Ignores the emitted timer value and calls onTimerStep with the step fixed at construction, so
 * one presenter can tell several timers apart by their step.
 */
package com.valtabex.pro.main.mvp.presenter;

import io.reactivex.functions.Consumer;

class TimerStepConsumer implements Consumer<Long> {
    final VideoChatReceiverPresenter presenter;
    final int step;

    TimerStepConsumer(VideoChatReceiverPresenter presenter, int step) {
        this.presenter = presenter;
        this.step = step;
    }


    @Override
    public void accept(Long aLong) throws Exception {
        presenter.onTimerStep(step);
    }
}
