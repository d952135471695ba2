package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.J;
import com.android.billingclient.api.N;
import com.android.billingclient.api.P;

/**
 * Runs after consume. Result code 0 acknowledges with b(), c() and e() of the purchase; any other
 * code hides loading and hands the view a retry.
 */
class GetCoinsPurchaseListener implements N {
    final GetCoinsPresenter presenter;
    final P purchase;
    final String productType;

    GetCoinsPurchaseListener(GetCoinsPresenter presenter, P purchase, String productType) {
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
            presenter.mRootView.onPurchase(new RetryPurchaseTask(this));
        }
    }
}
