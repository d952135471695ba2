/*
 * Retry created by VipBillingListener after a failed acknowledge. It restarts the purchase through
 * onPurchaseStarted with the saved purchase and SKU, without showing loading first.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.app.billing.PendingAction;

class VipPurchaseRetryAction implements PendingAction {
    final VipBillingListener listener;

    VipPurchaseRetryAction(VipBillingListener listener) {
        this.listener = listener;
    }

    @Override
    public void execute() {
        VipBillingListener listener = this.listener;
        listener.presenter.onPurchaseStarted(listener.purchase, listener.sku);
    }
}
