/*
 * Retry created by VipPurchaseListener after a failed consume. It calls onPurchaseStarted again
 * with the saved purchase and SKU and does not show loading itself.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.app.billing.PendingAction;

class VipPurchaseRetryTask implements PendingAction {
    final VipPurchaseListener listener;

    VipPurchaseRetryTask(VipPurchaseListener listener) {
        this.listener = listener;
    }

    @Override
    public void execute() {
        VipPurchaseListener listener = this.listener;
        listener.presenter.onPurchaseStarted(listener.purchase, listener.sku);
    }
}
