package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.J;
import com.android.billingclient.api.N;
import com.android.billingclient.api.P;

/**
 * Consume callback for one video-chat purchase. On failure it hides loading and offers a retry.
 */
class VideoChatPurchaseListener implements N {
    final VideoChatReceiverPresenter presenter;
    final P purchase;
    final String sku;

    VideoChatPurchaseListener(VideoChatReceiverPresenter presenter, P purchase, String sku) {
        this.presenter = presenter;
        this.purchase = purchase;
        this.sku = sku;
    }

    @Override
    public void a(J billingResult, String token) {
        // response code 0 means OK
        if (billingResult.a() == 0) {
            // 聊天界面直接消费成功
            // 正常消费
            presenter.onPurchaseConsumed(
                    purchase,
                    purchase.b(),
                    purchase.c(),
                    purchase.e());
        } else {
            // 显示重试的按钮
            presenter.mRootView.hideLoading();
            // The retry action is built from this listener, which carries the purchase and sku to
            // consume again.
            presenter.mRootView.showPurchaseError(new CallbackAction(VideoChatPurchaseListener.this));
        }
    }
}
