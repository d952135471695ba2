package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.J;
import com.android.billingclient.api.P;
import com.android.billingclient.api.c_2;
import com.valtabex.pro.main.contract.MainView;

class HomeBillingListener implements c_2 {
    final HomePresenter presenter;
    final P purchase;
    final String sku;

    HomeBillingListener(HomePresenter presenter, P purchase, String sku) {
        this.presenter = presenter;
        this.purchase = purchase;
        this.sku = sku;
    }

    @Override
    public void a(J result) {
        // A zero from result.a() moves on to consuming the purchase. Otherwise loading is hidden
        // and the view gets a HomePurchaseRetryTask that re-queries.
        if (result.a() == 0) {
            presenter.consumePurchase(purchase.b(), purchase.c(), purchase.e());
        } else {
            ((MainView) presenter.mRootView).hideLoading();
            ((MainView) presenter.mRootView).onPurchase(new HomePurchaseRetryTask(this));
        }
    }
}
