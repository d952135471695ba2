/*
 * Handles the result of consuming a purchase for VIPPresenter. On code 0 it proceeds to
 * acknowledgePurchase with the purchase's JSON, token and first SKU. On any other code it hides
 * loading and offers a VipPurchaseRetryTask through showPurchaseError.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.valtabex.pro.main.contract.IndicatorView;

class VipPurchaseListener implements ConsumeResponseListener {
    final VIPPresenter presenter;
    final Purchase purchase;
    final String sku;

    VipPurchaseListener(VIPPresenter presenter, Purchase purchase, String sku) {
        this.presenter = presenter;
        this.purchase = purchase;
        this.sku = sku;
    }

    @Override
    public void onConsumeResponse(BillingResult result, String token) {
        // Only code 0 counts as success, and every other code takes the retry branch.
        if (result.getResponseCode() == 0) {
            presenter.acknowledgePurchase(purchase, purchase.getOriginalJson(), purchase.getPurchaseToken(), purchase.getSkus().get(0));
        } else {
            ((IndicatorView) presenter.mRootView).hideLoading();
            ((IndicatorView) presenter.mRootView).showPurchaseError(new VipPurchaseRetryTask(this));
        }
    }
}
