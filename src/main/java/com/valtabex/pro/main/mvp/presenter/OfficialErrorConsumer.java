/*
 * Error callback for OfficialPresenter streams that discards every throwable. A failed load
 * therefore ends the stream with nothing shown.
 */
package com.valtabex.pro.main.mvp.presenter;

import io.reactivex.functions.Consumer;

class OfficialErrorConsumer implements Consumer<Throwable> {

    final OfficialPresenter presenter;

    OfficialErrorConsumer(OfficialPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Errors are ignored.
    }

}
