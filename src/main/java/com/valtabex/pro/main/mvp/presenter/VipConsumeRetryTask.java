/*
 * Retry action handed to the IndicatorView when a VIP consume request errors. It shows loading,
 * then calls acknowledgePurchase again with the stored purchase, extra, type and key, in that
 * order.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.app.billing.PendingAction;
import com.valtabex.pro.main.contract.IndicatorView;

/**
 * 如果出现异常进行重试操作的函数式接口
 */
class VipConsumeRetryTask implements PendingAction {

    final VipConsumeSubscriber owner;
    VipConsumeRetryTask(VipConsumeSubscriber VipConsumeSubscriber) {
        this.owner = VipConsumeSubscriber;
    }

    @Override
    public void execute() {
        ((IndicatorView) owner.presenter.mRootView).showLoading();
        owner.presenter.acknowledgePurchase(owner.purchase, owner.extra, owner.type, owner.key);
    }
}
