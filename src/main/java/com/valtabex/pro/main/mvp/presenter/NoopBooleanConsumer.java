/*
 * Accepts a Boolean and ignores it; the presenter it holds is never read here.
 */
package com.valtabex.pro.main.mvp.presenter;

import io.reactivex.functions.Consumer;

class NoopBooleanConsumer implements Consumer<Boolean> {
    final MessagesPresenter presenter;

    NoopBooleanConsumer(MessagesPresenter messagesPresenter) {
        this.presenter = messagesPresenter;
    }

    public void accept(Boolean bool) throws Exception {
    }
}
