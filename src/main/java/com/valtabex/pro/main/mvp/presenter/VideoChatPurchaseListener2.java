/*
 * Receives the Play Billing acknowledge result for a video-chat purchase. Code 0 passes the
 * purchase to VideoChatReceiverPresenter.consumePurchase with its original JSON, purchase token
 * and first SKU. Any other code hides loading and shows a purchase error carrying an
 * ExploreRetryTask built from this listener.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

class VideoChatPurchaseListener2 implements AcknowledgePurchaseResponseListener {
    final VideoChatReceiverPresenter presenter;
    final Purchase purchase;
    final String productId;

    VideoChatPurchaseListener2(VideoChatReceiverPresenter presenter, Purchase purchase, String productId) {
        this.presenter = presenter;
        this.purchase = purchase;
        this.productId = productId;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // response code 0 means the billing call succeeded
        if (billingResult.getResponseCode() == 0) {
            // Only the first SKU is used, and an empty SKU list would throw
            // IndexOutOfBoundsException here.
            this.presenter.consumePurchase(purchase, purchase.getOriginalJson(), purchase.getPurchaseToken(), purchase.getSkus().get(0));
        } else {
            this.presenter.mRootView.hideLoading();
            this.presenter.mRootView.showPurchaseError(new ExploreRetryTask(this));
        }
    }

}
