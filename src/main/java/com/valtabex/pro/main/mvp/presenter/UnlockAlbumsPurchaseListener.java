package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.J;
import com.android.billingclient.api.N;
import com.android.billingclient.api.P;

/**
 * Runs after consume. Result code 0 goes on to acknowledge; any other code hides loading and gives
 * the view a retry that restarts the purchase.
 */
class UnlockAlbumsPurchaseListener implements N {
    final UnlockAlbumsPresenter presenter;
    final P purchase;
    final String productType;

    UnlockAlbumsPurchaseListener(UnlockAlbumsPresenter presenter, P purchase, String productType) {
        this.presenter = presenter;
        this.purchase = purchase;
        this.productType = productType;
    }


    @Override
    public void a(J billingResult, String purchaseToken) {
        if (billingResult.a() == 0) {
            presenter.acknowledgePurchase(purchase, purchase.b(), purchase.c(), purchase.e());
        } else {
            presenter.mRootView.hideLoading();
            presenter.mRootView.showPurchaseError(new RetryUnlockAlbumsTask(this));
        }
    }
}
