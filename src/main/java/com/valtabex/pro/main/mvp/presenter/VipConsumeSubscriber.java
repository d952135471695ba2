/*
 * Handles the server reply after a VIP purchase goes through VIPPresenter. A "0" code records the
 * result, updates the stored VIP flags and shows the indicator. Another code offers a purchase
 * task, an error offers VipConsumeRetryTask, and completion hides loading. Every branch of onNext
 * needs mRootView, so with no view a reply is ignored entirely, including the recording.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.Purchase;
import com.blankj.utilcode.util.SPStaticUtils;
import com.valtabex.pro.main.app.analytics.AnalyticsManager;
import com.valtabex.pro.main.app.billing.BillingHelper;
import com.valtabex.pro.main.contract.IndicatorView;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.ConsumeRes;
import com.valtabex.pro.main.mvp.ui.widget.purchase.PurchaseTracker;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 购买vip后的消费结果处理
 */
class VipConsumeSubscriber extends ErrorHandleSubscriber<BaseResponse<ConsumeRes>> {

    final VIPPresenter presenter;

    final String key;

    final Purchase purchase;

    final String type;

    final String extra;

    /**
     * Keeps every argument so that a retry can repeat the same request. acknowledgePurchase takes
     * them in the order purchase, extra, type, key.
     */
    VipConsumeSubscriber(VIPPresenter presenter, RxErrorHandler errorHandler, String key, Purchase purchase, String type, String extra) {
        super(errorHandler);
        this.presenter = presenter;
        this.key = key;
        this.purchase = purchase;
        this.type = type;
        this.extra = extra;
    }

    @Override
    public void onNext(BaseResponse<ConsumeRes> response) {
        if (presenter.mRootView != null) {
            if ("0".equals(response.getCode())) {
                if (response.getData() != null) {
                    AnalyticsManager.getInstance().logEvent("vip_"
                                                            + key);
                    PurchaseTracker.getInstance().trackPurchase(purchase);
                }
                // Runs on every "0" reply, even one with null data; null data only skips analytics
                // and purchase tracking.
                BillingHelper.CoinRecorderHolder.getInstance().record(key, type, response.getData());
                // The server has made the user VIP: the flags the screens read follow at once.
                SPStaticUtils.put("user_is_vip", true);
                // Once set, the lifetime flag stays true. For example, stored false with the
                // lifetime key constant gives true, stored false with another key stays false, and
                // stored true stays true.
                SPStaticUtils.put("user_is_life_vip", SPStaticUtils.getBoolean("user_is_life_vip") || "com.valtabex.pro_lifetime".equals(key));
                ((IndicatorView) presenter.mRootView).showIndicator(null);
            } else {
                ((IndicatorView) presenter.mRootView).showPurchaseError(
                        new AnchorsPurchaseTask(this));
            }
        }
    }

    @Override
    public void onComplete() {
        if (presenter.mRootView != null) {
            ((IndicatorView) presenter.mRootView).hideLoading();
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        if (presenter.mRootView != null) {
            ((IndicatorView) presenter.mRootView).showPurchaseError(new VipConsumeRetryTask(this));
        }
    }
}
