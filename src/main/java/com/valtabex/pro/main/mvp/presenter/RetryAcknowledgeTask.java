/*
 * Repeats a failed server acknowledgement by calling acknowledgePurchase again with the purchase,
 * JSON, order id and coin type stored in the ConsumeCoinSubscriber.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.app.billing.PendingAction;

class RetryAcknowledgeTask implements PendingAction {
    final ConsumeCoinSubscriber task;

    RetryAcknowledgeTask(ConsumeCoinSubscriber task) {
        this.task = task;
    }


    @Override
    public void execute() {
        task.presenter.acknowledgePurchase(task.purchase, task.transactionId, task.orderId, task.coinType);
    }
}
