package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.J;
import com.android.billingclient.api.N;
import com.android.billingclient.api.P;
import com.valtabex.pro.main.contract.IndicatorView;

class VipPurchaseListener implements N {
    final VIPPresenter presenter;
    final P purchase;
    final String sku;

    VipPurchaseListener(VIPPresenter presenter, P purchase, String sku) {
        this.presenter = presenter;
        this.purchase = purchase;
        this.sku = sku;
    }

    /**
     * A zero from result.a() moves on to acknowledging the purchase. Any other value hides loading
     * and gives the view a VipPurchaseRetryTask that queries purchases again.
     */
    @Override
    public void a(J result, String token) {
        if (result.a() == 0) {
            presenter.acknowledgePurchase(purchase, purchase.b(), purchase.c(), purchase.e());
        } else {
            ((IndicatorView) presenter.mRootView).hideLoading();
            ((IndicatorView) presenter.mRootView).showPurchaseError(new VipPurchaseRetryTask(this));
        }
    }
}
