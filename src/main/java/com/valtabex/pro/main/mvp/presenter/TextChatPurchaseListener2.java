package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.J;
import com.android.billingclient.api.P;
import com.android.billingclient.api.c_2;

/**
 * On a success code, hands the purchase on to consumePurchase. On any other code, it clears the
 * loading state and shows a purchase error with a retry action.
 */
class TextChatPurchaseListener2 implements c_2 {
    final TextChatPresenter presenter;
    final P purchase;
    final String productId;

    TextChatPurchaseListener2(TextChatPresenter presenter, P purchase, String productId) {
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
            // Loading is hidden here because this branch ends the flow. The success branch leaves
            // loading to the consume step.
            this.presenter.mRootView.hideLoading();
            this.presenter.mRootView.showPurchaseError(new PhoneBindingRetryTask(this));
        }
    }

}
