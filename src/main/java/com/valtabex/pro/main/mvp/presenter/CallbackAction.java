/*
 * A deferred purchase step: when executed, it passes the listener's stored purchase and sku to
 * that listener's presenter through handlePurchase.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.app.billing.PendingAction;

class CallbackAction implements PendingAction {

    final VideoChatPurchaseListener pendingCall;

    CallbackAction(VideoChatPurchaseListener pendingCall) {
        this.pendingCall = pendingCall;
    }

    @Override
    public void execute() {
        pendingCall.presenter.handlePurchase(pendingCall.purchase, pendingCall.sku);
    }
}
