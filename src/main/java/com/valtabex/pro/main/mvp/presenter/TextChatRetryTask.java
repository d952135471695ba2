/*
 * Retry action that consumes again through the TextChatPurchaseListener's presenter, purchase and
 * sku, as captured when that listener was created.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.app.billing.PendingAction;

class TextChatRetryTask implements PendingAction {
    final TextChatPurchaseListener task;

    TextChatRetryTask(TextChatPurchaseListener task) {
        this.task = task;
    }

    @Override
    public void execute() {
        task.presenter.consumePurchase(task.purchase, task.sku);
    }
}
