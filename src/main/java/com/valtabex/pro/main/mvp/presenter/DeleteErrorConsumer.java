/*
 * Error callback for the message-deletion Single. It logs the throwable under the owning
 * presenter's tag and does nothing else with it.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.functions.Consumer;

class DeleteErrorConsumer implements Consumer<Throwable> {

    final MessagesPresenter presenter;

    DeleteErrorConsumer(MessagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        LogUtils.eTag(presenter.TAG, "del Throwable:" + throwable);
    }

}
