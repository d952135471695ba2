/*
 * Handles the reply to a home-screen consume request made by HomePresenter. A "0" code records the
 * result through BillingHelper's coin recorder and logs an analytics event when data is present.
 * Any other code, or an error, hands the MainView a retry task built from this subscriber, and
 * completion hides loading.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.app.analytics.AnalyticsManager;
import com.valtabex.pro.main.app.billing.BillingHelper;
import com.valtabex.pro.main.contract.MainView;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.ConsumeRes;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 消费结果的处理, 成功时记录, 失败重试
 */
class HomeConsumeSubscriber extends ErrorHandleSubscriber<BaseResponse<ConsumeRes>> {
    final HomePresenter presenter;
    final String key;
    final String name;
    final String value;

    /**
     * The type argument is kept as key. ConsumeRetryTask later passes value, name and key to
     * consumePurchase in that order, which is not this constructor's order.
     */
    HomeConsumeSubscriber(HomePresenter HomePresenter, RxErrorHandler rxErrorHandler, String type, String name, String value) {
        super(rxErrorHandler);
        this.presenter = HomePresenter;
        this.key = type;
        this.name = name;
        this.value = value;
    }

    @Override
    public void onNext(BaseResponse<ConsumeRes> response) {
        if ("0".equals(response.getCode())) {
            if (response.getData() != null) {
                AnalyticsManager.getInstance().logEvent("home_" + key);
            }
            // Recorded on every "0" reply, including one with null data, which skips only the
            // analytics event.
            BillingHelper.CoinRecorderHolder.getInstance().record(key, name, response.getData());
        } else {
            if(presenter.mRootView != null){
                ((MainView) presenter.mRootView).onPurchase(new AnchorsRetryTask(this));
            }

        }
    }

    @Override
    public void onComplete() {
        if(presenter.mRootView != null){
            ((MainView) presenter.mRootView).hideLoading();
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        if (presenter.mRootView != null) {
            ((MainView) presenter.mRootView).onPurchase(new ConsumeRetryTask(this));
        }
    }
}
