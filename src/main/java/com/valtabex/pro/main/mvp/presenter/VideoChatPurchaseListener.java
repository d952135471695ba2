/*
 * Receives the Play Billing consume result for a VideoChatReceiverPresenter purchase. Code 0
 * forwards the purchase, its JSON, its token and its first SKU to onPurchaseConsumed. Any other
 * code hides loading and shows a purchase error carrying a CallbackAction.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

class VideoChatPurchaseListener implements ConsumeResponseListener {
    final VideoChatReceiverPresenter presenter;
    final Purchase purchase;
    final String sku;

    VideoChatPurchaseListener(VideoChatReceiverPresenter presenter, Purchase purchase, String sku) {
        this.presenter = presenter;
        this.purchase = purchase;
        this.sku = sku;
    }

    /**
     * On success the first SKU of the purchase is forwarded, not the sku field, and the token
     * comes from the stored Purchase.
     */
    @Override
    public void onConsumeResponse(BillingResult billingResult, String token) {
        // response code 0 means OK
        if (billingResult.getResponseCode() == 0) {
            // 聊天界面直接消费成功
            // 正常消费
            presenter.onPurchaseConsumed(
                    purchase,
                    purchase.getOriginalJson(),
                    purchase.getPurchaseToken(),
                    purchase.getSkus().get(0));
        } else {
            // 显示重试的按钮
            presenter.mRootView.hideLoading();
            // CallbackAction receives this listener, giving it the same presenter, purchase and
            // sku that this consume used.
            presenter.mRootView.showPurchaseError(new CallbackAction(VideoChatPurchaseListener.this));
        }
    }
}
