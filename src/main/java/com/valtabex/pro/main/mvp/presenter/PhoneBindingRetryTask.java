/*
 * Retry action for a failed consume. It calls consumePurchase on the presenter held by a
 * TextChatPurchaseListener2, with that listener's purchase and productId.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.app.billing.PendingAction;

class PhoneBindingRetryTask implements PendingAction {
    final TextChatPurchaseListener2 task;

    PhoneBindingRetryTask(TextChatPurchaseListener2 task) {
        this.task = task;
    }

    @Override
    public void execute() {
        task.presenter.consumePurchase(task.purchase, task.productId);
    }
}
