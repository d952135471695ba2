/*
 * Handles the server reply to a coin-consumption request for one store purchase. It keeps the coin
 * type, purchase, order id and transaction id so a failed step can be replayed. A transport error
 * hands the view a GetCoinsRetryTask, and a reply code other than "0" hands it a
 * RetryAcknowledgeTask. A "0" reply shows the new balance, posts it on the event bus, may track
 * the purchase, and then records the result.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.Purchase;
import com.valtabex.pro.main.app.analytics.AnalyticsManager;
import com.valtabex.pro.main.app.billing.BillingHelper;
import com.valtabex.pro.main.contract.ProductView;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.ConsumeRes;
import com.valtabex.pro.main.mvp.ui.widget.purchase.PurchaseTracker;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

class ConsumeCoinSubscriber extends ErrorHandleSubscriber<BaseResponse<ConsumeRes>> {
    final GetCoinsPresenter presenter;
    final String coinType;
    final Purchase purchase;
    final String orderId;
    final String transactionId;

    ConsumeCoinSubscriber(GetCoinsPresenter getCoinsPresenter, RxErrorHandler rxErrorHandler,
            String coinType, Purchase purchase, String orderId, String transactionId) {
        super(rxErrorHandler);
        this.presenter = getCoinsPresenter;
        this.coinType = coinType;
        this.purchase = purchase;
        this.orderId = orderId;
        this.transactionId = transactionId;

    }

    /**
     * Hides the loading indicator only on normal completion; onError does not hide it.
     */
    public void onComplete() {
        if (this.presenter.mRootView != null) {
            ((ProductView) this.presenter.mRootView).hideLoading();
        }
    }

    public void onError(Throwable throwable) {
        // The RxErrorHandler reports the failure first; then the view is given a task that repeats
        // the whole acknowledge call with the captured values.
        super.onError(throwable);
        if (this.presenter.mRootView != null) {
            ((ProductView) this.presenter.mRootView).onPurchase(
                    new GetCoinsRetryTask(this));
        }
    }

    public void onNext(BaseResponse<ConsumeRes> baseResponse) {
        // A missing view ends the call here even on code "0", so nothing is shown or recorded. Any
        // other code with a live view offers a RetryAcknowledgeTask instead.
        if (this.presenter.mRootView == null || !"0".equals(baseResponse.getCode())) {
            if (this.presenter.mRootView != null) {
                ((ProductView) this.presenter.mRootView).onPurchase(
                        new RetryAcknowledgeTask(this));
            }
            return;
        }
        if (baseResponse.getData() != null) {
            AnalyticsManager.getInstance().logEvent("get_coin_" + this.coinType);
        }
        // With null data nothing is shown, posted or tracked, but record below still runs
        // with null.
        ConsumeRes consumeRes = baseResponse.getData();
        if (consumeRes != null) {
            ((ProductView) this.presenter.mRootView).onConsumed(
                    consumeRes.getCurrent_coin());
            // The balance is boxed as an Integer and posted under the "coin_update" tag, so only
            // subscribers on that tag receive it.
            EventBus.getDefault().post(Integer.valueOf(consumeRes.getCurrent_coin()), "coin_update");
            // Tracking needs a positive balance: with current_coin 0 the purchase is not tracked,
            // but it is still recorded below.
            if (consumeRes.getCurrent_coin() > 0) {
                PurchaseTracker.getInstance().trackPurchase(this.purchase);
            }
        }
        BillingHelper.CoinRecorderHolder.getInstance()
                .record(this.coinType, this.orderId, consumeRes);
    }
}
