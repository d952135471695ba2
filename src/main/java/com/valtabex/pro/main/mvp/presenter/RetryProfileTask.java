/*
 * Retries by re-running onPurchaseStarted on the listener's presenter with the purchase and
 * productId stored in UnlockAlbumsPurchaseListener2.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.app.billing.PendingAction;

class RetryProfileTask implements PendingAction {
    final UnlockAlbumsPurchaseListener2 task;

    RetryProfileTask(UnlockAlbumsPurchaseListener2 task) {
        this.task = task;
    }


    @Override
    public void execute() {
        task.presenter.onPurchaseStarted(task.purchase, task.productId);
    }
}
