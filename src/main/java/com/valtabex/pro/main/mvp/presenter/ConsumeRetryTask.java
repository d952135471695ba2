/*
 * Retry action that HomeConsumeSubscriber hands to the MainView after an error. It shows loading,
 * then calls consumePurchase again with the stored value, name and key, in that order.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.app.billing.PendingAction;
import com.valtabex.pro.main.contract.MainView;

/**
 * 如果出现异常进行重试操作的函数式接口
 */
class ConsumeRetryTask implements PendingAction {

    final HomeConsumeSubscriber owner;
    ConsumeRetryTask(HomeConsumeSubscriber HomeConsumeSubscriber) {
        this.owner = HomeConsumeSubscriber;
    }

    @Override
    public void execute() {
        ((MainView) owner.presenter.mRootView).showLoading();
        owner.presenter.consumePurchase(owner.value, owner.name, owner.key);
    }
}
