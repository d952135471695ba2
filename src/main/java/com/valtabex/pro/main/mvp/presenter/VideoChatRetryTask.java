/*
 * Retry action for a video-chat consume reply with a non-"0" code. It shows loading and calls
 * consumePurchase again with the subscriber's stored purchase, gift id, chat type and peer id.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.app.billing.PendingAction;

class VideoChatRetryTask implements PendingAction{
    final VideoChatConsumeSubscriber owner;

    VideoChatRetryTask(VideoChatConsumeSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public void execute() {
        owner.presenter.mRootView.showLoading();
        owner.presenter.consumePurchase(owner.purchase,owner.giftId, owner.chatType,owner.peerId);
    }

}
