/*
 * Wraps a failed coin subscriber as a pending action. When executed, it asks the same presenter to
 * acknowledge the same purchase again, using the ids and coin type that subscriber captured.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.app.billing.PendingAction;

class GetCoinsRetryTask implements PendingAction {
    /**
     * Source of every replayed value; all the fields read from it are final, so a replay always
     * uses the original arguments.
     */
    final ConsumeCoinSubscriber pending;

    GetCoinsRetryTask(ConsumeCoinSubscriber consumeCoinSubscriber) {
        this.pending = consumeCoinSubscriber;
    }

    /**
     * Replays acknowledgePurchase with the values the subscriber captured, in the order transactionId,
     * orderId, coinType.
     */
    @Override
    public void execute() {
        ConsumeCoinSubscriber consumeCoinSubscriber = this.pending;
        consumeCoinSubscriber.presenter.acknowledgePurchase(consumeCoinSubscriber.purchase,
            consumeCoinSubscriber.transactionId, consumeCoinSubscriber.orderId,
            consumeCoinSubscriber.coinType);
    }
}
