package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.J;
import com.android.billingclient.api.P;
import com.android.billingclient.api.c_2;
import com.valtabex.pro.main.contract.MediaPurchaseView;

class UnlockAlbumsPurchaseListener2 implements c_2 {
    final UnlockAlbumsPresenter presenter;
    final P purchase;
    final String productId;

    UnlockAlbumsPurchaseListener2(UnlockAlbumsPresenter unlockAlbumsPresenter, P purchase,
            String productId) {
        this.presenter = unlockAlbumsPresenter;
        this.purchase = purchase;
        this.productId = productId;
    }

    /**
     * Billing callback for this purchase. When a() returns 0 the purchase goes on to
     * consumePurchase; any other value hides loading and offers a retry built from this listener.
     */
    @Override
    public void a(J billingResult) {
        if (billingResult.a() == 0) {
            this.presenter.consumePurchase(this.purchase, this.purchase.b(), this.purchase.c(),
                this.purchase.e());
            return;
        }
        ((MediaPurchaseView) this.presenter.mRootView).hideLoading();
        ((MediaPurchaseView) this.presenter.mRootView).showPurchaseError(new RetryProfileTask(this));
    }
}
