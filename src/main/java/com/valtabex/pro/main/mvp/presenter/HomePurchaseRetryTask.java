/*
 * Retry action created by HomeBillingListener after a failed acknowledge. It shows MainView's
 * loading indicator and restarts the flow through onPurchaseStarted with the saved purchase and
 * SKU.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.app.billing.PendingAction;
import com.valtabex.pro.main.contract.MainView;

class HomePurchaseRetryTask implements PendingAction {
    final HomeBillingListener listener;

    HomePurchaseRetryTask(HomeBillingListener listener) {
        this.listener = listener;
    }

    @Override
    public void execute() {
        ((MainView) listener.presenter.mRootView).showLoading();
        HomeBillingListener listener = this.listener;
        listener.presenter.onPurchaseStarted(listener.purchase, listener.sku);
    }
}
