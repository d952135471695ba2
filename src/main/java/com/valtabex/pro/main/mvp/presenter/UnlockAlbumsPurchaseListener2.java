/*
 * Receives the Play Billing acknowledge result for an album unlock purchase. On OK it moves on to
 * consumePurchase. On any other code it hides loading and offers a RetryProfileTask built from
 * this listener.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.valtabex.pro.main.contract.MediaPurchaseView;

class UnlockAlbumsPurchaseListener2 implements AcknowledgePurchaseResponseListener {
    final UnlockAlbumsPresenter presenter;
    final Purchase purchase;
    final String productId;

    UnlockAlbumsPurchaseListener2(UnlockAlbumsPresenter unlockAlbumsPresenter, Purchase purchase,
            String productId) {
        this.presenter = unlockAlbumsPresenter;
        this.purchase = purchase;
        this.productId = productId;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Code 0 is BillingResponseCode.OK. The call passes the purchase, its original JSON, its
        // token and its first SKU, so the purchase must carry at least one SKU.
        if (billingResult.getResponseCode() == 0) {
            this.presenter.consumePurchase(this.purchase, this.purchase.getOriginalJson(), this.purchase.getPurchaseToken(),
                this.purchase.getSkus().get(0));
            return;
        }
        ((MediaPurchaseView) this.presenter.mRootView).hideLoading();
        ((MediaPurchaseView) this.presenter.mRootView).showPurchaseError(new RetryProfileTask(this));
    }
}
