package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.J;
import com.android.billingclient.api.N;
import com.android.billingclient.api.P;
import com.valtabex.pro.main.contract.MainView;

class HomePurchaseListener implements N {
    final HomePresenter presenter;
    final P purchase;
    final String sku;

    HomePurchaseListener(HomePresenter presenter, P purchase, String sku) {
        this.presenter = presenter;
        this.purchase = purchase;
        this.sku = sku;
    }

    /**
     * A zero from result.a() moves on to consuming the purchase. Any other value hides loading and
     * gives the view a ShowLoadingTask wrapping this listener.
     */
    @Override
    public void a(J result, String token) {
        if (result.a() == 0) {
            presenter.consumePurchase(purchase.b(), purchase.c(), purchase.e());
        } else {
            ((MainView) presenter.mRootView).hideLoading();
            ((MainView) presenter.mRootView).onPurchase(new ShowLoadingTask(this));
        }
    }
}
