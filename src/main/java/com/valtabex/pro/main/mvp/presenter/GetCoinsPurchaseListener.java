/*
 * Handles the result of consuming a coin purchase for GetCoinsPresenter and keeps the purchase
 * data that a retry needs.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

class GetCoinsPurchaseListener implements ConsumeResponseListener {
    final GetCoinsPresenter presenter;
    final Purchase purchase;
    final String productType;

    GetCoinsPurchaseListener(GetCoinsPresenter presenter, Purchase purchase, String productType) {
        this.presenter = presenter;
        this.purchase = purchase;
        this.productType = productType;
    }


    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        // 0 is the billing library's OK code. On OK, the original JSON, the token and the first
        // SKU go to the server acknowledgement.
        if (billingResult.getResponseCode() == 0) {
            presenter.acknowledgePurchase(purchase, purchase.getOriginalJson(), purchase.getPurchaseToken(), purchase.getSkus().get(0));
        } else {
            presenter.mRootView.hideLoading();
            // On any other code, loading is hidden and the view gets a RetryPurchaseTask that
            // restarts from onPurchaseStarted with this purchase.
            presenter.mRootView.onPurchase(new RetryPurchaseTask(this));
        }
    }
}
