package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.J;
import com.android.billingclient.api.P;
import com.android.billingclient.api.c_2;

/**
 * Video-chat counterpart of the text-chat listener. A success code moves on to consumePurchase.
 * Otherwise, loading is cleared and a purchase error is shown with a retry action.
 */
class VideoChatPurchaseListener2 implements c_2 {
    final VideoChatReceiverPresenter presenter;
    final P purchase;
    final String productId;

    VideoChatPurchaseListener2(VideoChatReceiverPresenter presenter, P purchase, String productId) {
        this.presenter = presenter;
        this.purchase = purchase;
        this.productId = productId;
    }

    @Override
    public void a(J billingResult) {
        // response code 0 means the billing call succeeded
        if (billingResult.a() == 0) {
            this.presenter.consumePurchase(purchase, purchase.b(), purchase.c(), purchase.e());
        } else {
            this.presenter.mRootView.hideLoading();
            this.presenter.mRootView.showPurchaseError(new ExploreRetryTask(this));
        }
    }

}
