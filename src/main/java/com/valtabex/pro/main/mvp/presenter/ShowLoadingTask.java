/*
 * Deferred billing step that shows the main view's loading state. It then reports the purchase
 * start to the presenter, using the purchase and sku held in the HomePurchaseListener.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.app.billing.PendingAction;
import com.valtabex.pro.main.contract.MainView;

class ShowLoadingTask implements PendingAction {
    final HomePurchaseListener state;

    ShowLoadingTask(HomePurchaseListener state) {
        this.state = state;
    }

    @Override
    public void execute() {
        ((MainView) state.presenter.mRootView).showLoading();
        // Loading is shown before onPurchaseStarted is called, so the spinner is already up while
        // that call runs.
        state.presenter.onPurchaseStarted(state.purchase, state.sku);
    }
}
