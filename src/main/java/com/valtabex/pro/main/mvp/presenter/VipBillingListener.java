/*
 * Handles the result of acknowledging a purchase for VIPPresenter. On code 0 it calls
 * acknowledgePurchase with the purchase, its JSON, its token and its first SKU. Otherwise it hides
 * loading and shows a purchase error on IndicatorView whose retry is a VipPurchaseRetryAction that
 * wraps this listener.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.valtabex.pro.main.contract.IndicatorView;

class VipBillingListener implements AcknowledgePurchaseResponseListener {
    final VIPPresenter presenter;
    final Purchase purchase;
    final String sku;

    VipBillingListener(VIPPresenter presenter, Purchase purchase, String sku) {
        this.presenter = presenter;
        this.purchase = purchase;
        this.sku = sku;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        // Code 0 is the billing library's OK. The stored sku field is read only by the retry
        // action.
        if (result.getResponseCode() == 0) {
            presenter.acknowledgePurchase(purchase, purchase.getOriginalJson(), purchase.getPurchaseToken(), purchase.getSkus().get(0));
        } else {
            ((IndicatorView) presenter.mRootView).hideLoading();
            ((IndicatorView) presenter.mRootView).showPurchaseError(new VipPurchaseRetryAction(this));
        }
    }
}
