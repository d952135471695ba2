/*
 * Retry action for a failed consume. It calls consumePurchase on the presenter held by a
 * VideoChatPurchaseListener2, with that listener's purchase and productId.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.app.billing.PendingAction;

class ExploreRetryTask implements PendingAction {
    final VideoChatPurchaseListener2 task;

    ExploreRetryTask(VideoChatPurchaseListener2 task) {
        this.task = task;
    }

    @Override
    public void execute() {
        task.presenter.consumePurchase(task.purchase, task.productId);
    }
}
