package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.app.billing.PendingAction;

/**
 * Retry of a coin purchase that Play failed to consume: starts over with the same purchase.
 */
class RetryUnlockAlbumsTask implements PendingAction {
    final UnlockAlbumsPurchaseListener listener;

    RetryUnlockAlbumsTask(UnlockAlbumsPurchaseListener listener) {
        this.listener = listener;
    }

    @Override
    public void execute() {
        listener.presenter.onPurchaseStarted(listener.purchase, listener.productType);
    }
}
