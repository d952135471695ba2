/*
 * Retry action for a consume call that ended in a stream error. It sets the shown purchase count
 * to 1 and calls consumePurchase again with the failed subscriber's purchase, gift id, chat type
 * and chat id.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.app.billing.PendingAction;

class TextChatErrorRetryTask implements PendingAction{
    final TextChatConsumeSubscriber owner;

    TextChatErrorRetryTask(TextChatConsumeSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public void execute() {
        owner.presenter.mRootView.showPurchaseCount(1);
        owner.presenter.consumePurchase(owner.purchase,owner.giftId, owner.chatType,owner.chatId);
    }

}
