/*
 * Handles the result of acknowledging a purchase for HomePresenter. On success it goes on to
 * consumePurchase. On failure it hides loading and gives MainView a HomePurchaseRetryTask, which
 * restarts the purchase flow from this listener's saved purchase and SKU.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.valtabex.pro.main.contract.MainView;

class HomeBillingListener implements AcknowledgePurchaseResponseListener {
    final HomePresenter presenter;
    final Purchase purchase;
    final String sku;

    HomeBillingListener(HomePresenter presenter, Purchase purchase, String sku) {
        this.presenter = presenter;
        this.purchase = purchase;
        this.sku = sku;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        // Response code 0 is the billing library's OK. Only the purchase's first SKU is forwarded
        // here, and the stored sku field is used only by the retry path.
        if (result.getResponseCode() == 0) {
            presenter.consumePurchase(purchase.getOriginalJson(), purchase.getPurchaseToken(), purchase.getSkus().get(0));
        } else {
            ((MainView) presenter.mRootView).hideLoading();
            ((MainView) presenter.mRootView).onPurchase(new HomePurchaseRetryTask(this));
        }
    }
}
