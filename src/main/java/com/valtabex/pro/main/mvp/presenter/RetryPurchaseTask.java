/*
 * Retries a failed coin consume by calling onPurchaseStarted again with the listener's purchase
 * and product type. For "inapp" this shows loading and consumes anew.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.app.billing.PendingAction;

class RetryPurchaseTask implements PendingAction {
    final GetCoinsPurchaseListener listener;

    RetryPurchaseTask(GetCoinsPurchaseListener listener) {
        this.listener = listener;
    }


    @Override
    public void execute() {
        listener.presenter.onPurchaseStarted(listener.purchase, listener.productType);
    }
}
