/*
 * Receives the Play Billing consume result for a TextChatPresenter purchase. Code 0 passes the
 * purchase, its original JSON, its token and its first SKU to onPurchaseConsumed. Any other code
 * hides loading and offers a TextChatRetryTask, which repeats the consume with the stored sku.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

class TextChatPurchaseListener implements ConsumeResponseListener {
    final TextChatPresenter presenter;
    final Purchase purchase;
    final String sku;

    TextChatPurchaseListener(TextChatPresenter presenter, Purchase purchase, String sku) {
        this.presenter = presenter;
        this.purchase = purchase;
        this.sku = sku;
    }

    @Override
    public void onConsumeResponse(BillingResult j, String s) {
        // response code 0 means OK
        if (j.getResponseCode() == 0) {
            // Success uses the purchase's first SKU; the stored sku field serves only the retry
            // path.
            presenter.onPurchaseConsumed(purchase, purchase.getOriginalJson(), purchase.getPurchaseToken(), purchase.getSkus().get(0));
        } else {
            // 显示重试的按钮
            presenter.mRootView.hideLoading();
            presenter.mRootView.showPurchaseError(new TextChatRetryTask(TextChatPurchaseListener.this));
        }
    }
}
