/*
 * Handles the result of consuming a purchase for HomePresenter. On success it calls
 * consumePurchase with the purchase's JSON, token and first SKU. Otherwise it hides loading and
 * hands MainView a ShowLoadingTask that wraps this listener as the retry.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.valtabex.pro.main.contract.MainView;

class HomePurchaseListener implements ConsumeResponseListener {
    final HomePresenter presenter;
    final Purchase purchase;
    final String sku;

    HomePurchaseListener(HomePresenter presenter, Purchase purchase, String sku) {
        this.presenter = presenter;
        this.purchase = purchase;
        this.sku = sku;
    }

    @Override
    public void onConsumeResponse(BillingResult result, String token) {
        // Code 0 means the billing library reports the consume as successful.
        if (result.getResponseCode() == 0) {
            presenter.consumePurchase(purchase.getOriginalJson(), purchase.getPurchaseToken(), purchase.getSkus().get(0));
        } else {
            ((MainView) presenter.mRootView).hideLoading();
            ((MainView) presenter.mRootView).onPurchase(new ShowLoadingTask(this));
        }
    }
}
