package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.J;
import com.android.billingclient.api.P;
import com.android.billingclient.api.c_2;
import com.valtabex.pro.main.contract.IndicatorView;

class VipBillingListener implements c_2 {
    final VIPPresenter presenter;
    final P purchase;
    final String sku;

    VipBillingListener(VIPPresenter presenter, P purchase, String sku) {
        this.presenter = presenter;
        this.purchase = purchase;
        this.sku = sku;
    }

    @Override
    public void a(J result) {
        // A zero from result.a() moves on to acknowledging the purchase with its three fields. Any
        // other value hides loading and offers a VipPurchaseRetryAction.
        if (result.a() == 0) {
            presenter.acknowledgePurchase(purchase, purchase.b(), purchase.c(), purchase.e());
        } else {
            ((IndicatorView) presenter.mRootView).hideLoading();
            ((IndicatorView) presenter.mRootView).showPurchaseError(new VipPurchaseRetryAction(this));
        }
    }
}
