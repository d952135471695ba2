/*
 * Handles the consume result for UnlockAlbumsPresenter and keeps the purchase and product type
 * that a retry needs.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

class UnlockAlbumsPurchaseListener implements ConsumeResponseListener {
    final UnlockAlbumsPresenter presenter;
    final Purchase purchase;
    final String productType;

    UnlockAlbumsPurchaseListener(UnlockAlbumsPresenter presenter, Purchase purchase, String productType) {
        this.presenter = presenter;
        this.purchase = purchase;
        this.productType = productType;
    }


    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        // Response code 0, the billing library's OK code, leads to the server acknowledgement with
        // the original JSON, the token and the first SKU.
        if (billingResult.getResponseCode() == 0) {
            presenter.acknowledgePurchase(purchase, purchase.getOriginalJson(), purchase.getPurchaseToken(), purchase.getSkus().get(0));
        } else {
            presenter.mRootView.hideLoading();
            // Any other code hides loading and hands the view a RetryUnlockAlbumsTask built from
            // this listener.
            presenter.mRootView.showPurchaseError(new RetryUnlockAlbumsTask(this));
        }
    }
}
