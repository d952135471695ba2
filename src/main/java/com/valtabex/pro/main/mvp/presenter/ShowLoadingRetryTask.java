/*
 * Retries an unlock purchase. It shows the loading view, then calls consumePurchase again with the
 * purchase, order id, item type and item id the failed subscriber kept. mRootView must be set when
 * execute runs.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.app.billing.PendingAction;
import com.valtabex.pro.main.contract.MediaPurchaseView;

class ShowLoadingRetryTask implements PendingAction {
    final UnlockConsumeSubscriber pending;

    ShowLoadingRetryTask(UnlockConsumeSubscriber unlockConsumeSubscriber) {
        pending = unlockConsumeSubscriber;
    }

    public void execute() {
        ((MediaPurchaseView) pending.presenter.mRootView).showLoading();
        pending.presenter.consumePurchase(pending.purchase, pending.orderId, pending.itemType, pending.itemId);
    }
}
