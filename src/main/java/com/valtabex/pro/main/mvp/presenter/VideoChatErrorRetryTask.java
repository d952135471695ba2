/*
 * Retry action for a video-chat consume call that ended in a stream error. It shows loading and
 * calls consumePurchase again with the subscriber's purchase, gift id, chat type and peer id.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.app.billing.PendingAction;

class VideoChatErrorRetryTask implements PendingAction{
    final VideoChatConsumeSubscriber owner;

    VideoChatErrorRetryTask(VideoChatConsumeSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public void execute() {
        owner.presenter.mRootView.showLoading();
        owner.presenter.consumePurchase(owner.purchase,owner.giftId, owner.chatType,owner.peerId);
    }

}
