/*
 * Handles the server reply to consuming a gift purchase during a video chat. On success it records
 * the coin result and shows the new balance. It also posts that balance on EventBus under the
 * "coin_update" tag, so other subscribers there can pick it up. A non-"0" code or a stream error
 * shows a purchase error instead, with a retry task that replays consumePurchase from this
 * subscriber's stored fields.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.Purchase;
import com.valtabex.pro.main.app.analytics.AnalyticsManager;
import com.valtabex.pro.main.app.billing.BillingHelper;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.ConsumeRes;
import com.valtabex.pro.main.mvp.ui.widget.purchase.PurchaseTracker;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

class VideoChatConsumeSubscriber extends ErrorHandleSubscriber<BaseResponse<ConsumeRes>>{
    /**
     * Package-visible so the retry tasks can read these values to rebuild the same consume call.
     */
    final VideoChatReceiverPresenter presenter;
    final String peerId;
    final String chatType;
    final Purchase purchase;
    final String giftId;

    VideoChatConsumeSubscriber(VideoChatReceiverPresenter presenter, RxErrorHandler errorHandler, String peerId, String chatType, Purchase purchase ,String gitfId) {
        super(errorHandler);
        this.presenter = presenter;
        this.peerId = peerId;
        this.chatType = chatType;
        this.purchase = purchase;
        this.giftId = gitfId;
    }

    @Override
    public void onNext(BaseResponse<ConsumeRes> baseResponse) {
        // With no attached view the reply is dropped entirely: nothing is recorded, posted or
        // shown.
        if (presenter.mRootView != null && "0".equals(baseResponse.getCode())) {
            // Runs before the data null check, so the recorder also receives a null data object.
            BillingHelper.CoinRecorderHolder.getInstance().record(peerId, chatType, baseResponse.getData());
            if(baseResponse.getData()!=null) {
                AnalyticsManager.getInstance().logEvent("call_"+peerId);
                presenter.mRootView.showViewerCount(baseResponse.getData().getCurrent_coin());
                // The balance is the event payload, so for example a balance of 5 is posted as 5
                // with the tag "coin_update".
                EventBus.getDefault().post(baseResponse.getData().getCurrent_coin(), "coin_update");
                // Only a balance above zero sends the purchase to PurchaseTracker; a balance of 0
                // skips it.
                if(baseResponse.getData().getCurrent_coin()>0){
                    PurchaseTracker.getInstance().trackPurchase(purchase);
                }
            }
        } else if (presenter.mRootView != null) {
            presenter.mRootView.showPurchaseError(new VideoChatRetryTask(this));
        }
    }

    @Override
    public void onComplete() {
        // Rx delivers either onComplete or onError, so on the error path this class does not hide
        // loading.
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }

    @Override
    public void onError(Throwable t) {
        // The RxErrorHandler handles the failure first, then the retry prompt is shown.
        super.onError(t);
        if (presenter.mRootView != null) {
            presenter.mRootView.showPurchaseError(new VideoChatErrorRetryTask(this));
        }
    }



}
