/*
 * Performs the same retry as ShowLoadingRetryTask, statement for statement. Loading is shown
 * first, then consumePurchase repeats with the captured purchase, order id, item type and item id.
 * It requires mRootView to be set.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.app.billing.PendingAction;
import com.valtabex.pro.main.contract.MediaPurchaseView;

class ShowLoadingRetryTaskAlt implements PendingAction {
    final UnlockConsumeSubscriber pending;

    ShowLoadingRetryTaskAlt(UnlockConsumeSubscriber unlockConsumeSubscriber) {
        pending = unlockConsumeSubscriber;
    }

    public void execute() {
        ((MediaPurchaseView) pending.presenter.mRootView).showLoading();
        pending.presenter.consumePurchase(pending.purchase, pending.orderId, pending.itemType, pending.itemId);
    }
}
