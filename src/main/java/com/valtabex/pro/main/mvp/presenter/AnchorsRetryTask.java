/*
 * Deferred retry for a home purchase step. It shows the MainView loading indicator, then calls
 * consumePurchase on the presenter with the value, name and key stored in the wrapped
 * HomeConsumeSubscriber.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.app.billing.PendingAction;
import com.valtabex.pro.main.contract.MainView;

class AnchorsRetryTask implements PendingAction {
    final HomeConsumeSubscriber request;

    AnchorsRetryTask(HomeConsumeSubscriber request) {
        this.request = request;
    }

    @Override
    public void execute() {
        ((MainView) request.presenter.mRootView).showLoading();
        request.presenter.consumePurchase(request.value, request.name, request.key);
    }
}
