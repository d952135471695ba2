/*
 * Handles the server reply to consuming a gift purchase in a text chat. On success it records the
 * coin result and shows the new balance. A non-"0" code or a stream error shows a purchase error
 * instead, with a retry task that replays consumePurchase from this subscriber's stored fields.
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

class TextChatConsumeSubscriber extends ErrorHandleSubscriber<BaseResponse<ConsumeRes>>{
    /**
     * Package-visible so the retry tasks can read these values to rebuild the same consume call.
     */
    final TextChatPresenter presenter;
    final String chatId;
    final String chatType;
    final Purchase purchase;
    final String giftId;

    TextChatConsumeSubscriber(TextChatPresenter presenter, RxErrorHandler errorHandler, String chatId, String chatType, Purchase purchase ,String gitfId) {
        super(errorHandler);
        this.presenter = presenter;
        this.chatId = chatId;
        this.chatType = chatType;
        this.purchase = purchase;
        this.giftId = gitfId;
    }

    @Override
    public void onNext(BaseResponse<ConsumeRes> baseResponse) {
        // With no attached view the reply is dropped entirely: nothing is recorded and no error is
        // shown.
        if (presenter.mRootView != null && "0".equals(baseResponse.getCode())) {
            // Runs before the data null check, so the recorder also receives a null data object.
            BillingHelper.CoinRecorderHolder.getInstance().record(chatId, chatType, baseResponse.getData());
            if(baseResponse.getData()!=null) {
                AnalyticsManager.getInstance().logEvent("chat_giftcoin_"+chatId);
                presenter.mRootView.showCoinBalance(baseResponse.getData().getCurrent_coin());
                // Only a balance above zero sends the purchase to PurchaseTracker; a balance of 0
                // skips it.
                if(baseResponse.getData().getCurrent_coin()>0){
                    PurchaseTracker.getInstance().trackPurchase(purchase);
                }
            }
        } else if (presenter.mRootView != null) {
            presenter.mRootView.showPurchaseError(new TextChatRetryTask2(this));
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
            presenter.mRootView.showPurchaseError(new TextChatErrorRetryTask(this));
        }
    }



}
