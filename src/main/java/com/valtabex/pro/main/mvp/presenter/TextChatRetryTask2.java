/*
 * Retry action for a consume reply with a non-"0" code. It sets the shown purchase count to 1 and
 * calls consumePurchase again with the subscriber's stored purchase, gift id, chat type and chat
 * id.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.app.billing.PendingAction;

class TextChatRetryTask2 implements PendingAction{
    final TextChatConsumeSubscriber owner;

    TextChatRetryTask2(TextChatConsumeSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public void execute() {
        owner.presenter.mRootView.showPurchaseCount(1);
        owner.presenter.consumePurchase(owner.purchase,owner.giftId, owner.chatType,owner.chatId);
    }

}
