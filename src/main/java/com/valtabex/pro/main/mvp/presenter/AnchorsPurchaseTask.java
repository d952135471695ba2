/*
 * Deferred retry for a VIP purchase step. When run, it shows the IndicatorView loading indicator
 * and then calls acknowledgePurchase on the presenter with the purchase, extra, type and key held
 * by the wrapped VipConsumeSubscriber.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.app.billing.PendingAction;
import com.valtabex.pro.main.contract.IndicatorView;

class AnchorsPurchaseTask implements PendingAction {
    final VipConsumeSubscriber request;

    AnchorsPurchaseTask(VipConsumeSubscriber request) {
        this.request = request;
    }

    @Override
    public void execute() {
        ((IndicatorView) request.presenter.mRootView).showLoading();
        request.presenter.acknowledgePurchase(request.purchase, request.extra, request.type, request.key);
    }
}
