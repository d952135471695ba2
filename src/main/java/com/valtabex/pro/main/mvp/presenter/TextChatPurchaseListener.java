package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.J;
import com.android.billingclient.api.N;
import com.android.billingclient.api.P;

/**
 * Consume callback for one text-chat purchase. On failure it hides loading and offers a retry that
 * consumes the same purchase and sku again.
 */
class TextChatPurchaseListener implements N {
    final TextChatPresenter presenter;
    final P purchase;
    final String sku;

    TextChatPurchaseListener(TextChatPresenter presenter, P purchase, String sku) {
        this.presenter = presenter;
        this.purchase = purchase;
        this.sku = sku;
    }

    @Override
    public void a(J j, String s) {
        // response code 0 means OK
        if (j.a() == 0) {
            presenter.onPurchaseConsumed(purchase, purchase.b(), purchase.c(), purchase.e());
        } else {
            // 显示重试的按钮
            presenter.mRootView.hideLoading();
            // The retry action holds this listener, so it reuses its purchase and sku.
            presenter.mRootView.showPurchaseError(new TextChatRetryTask(TextChatPurchaseListener.this));
        }
    }
}
