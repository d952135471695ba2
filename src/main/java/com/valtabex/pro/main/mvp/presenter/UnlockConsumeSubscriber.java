/*
 * Handles the server reply for an unlock purchase. A code other than "0" shows a purchase error
 * with a retry task. Otherwise analytics is logged when data is present, the item is recorded with
 * the billing helper, and the purchase is passed to PurchaseTracker unless the coin rule returns
 * early. Completion hides loading. A stream error goes through the error handler before the error
 * view is shown with the other retry task.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.Purchase;
import com.valtabex.pro.main.app.analytics.AnalyticsManager;
import com.valtabex.pro.main.app.billing.BillingHelper;
import com.valtabex.pro.main.contract.MediaPurchaseView;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.ConsumeRes;
import com.valtabex.pro.main.mvp.ui.widget.purchase.PurchaseTracker;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UnlockConsumeSubscriber extends ErrorHandleSubscriber<BaseResponse<ConsumeRes>> {

    /**
     * The purchase details are kept for the whole request; both retry tasks are given this
     * subscriber.
     */
    final UnlockAlbumsPresenter presenter;
    final String itemId;
    final String itemType;
    final Purchase purchase;
    final String orderId;

    UnlockConsumeSubscriber(UnlockAlbumsPresenter unlockAlbumsPresenter, RxErrorHandler rxErrorHandler, String itemId, String itemType, Purchase purchase, String orderId) {
        super(rxErrorHandler);
        presenter = unlockAlbumsPresenter;
        this.itemId = itemId;
        this.itemType = itemType;
        this.purchase = purchase;
        this.orderId = orderId;
    }

    @Override
    public void onNext(BaseResponse<ConsumeRes> resResponse) {
        // Each callback first checks that the view is still attached; with a null view the reply
        // is dropped.
        if (presenter.mRootView == null) {
            return;
        }
        // The code is compared as a string, so a null code counts as a failure and shows the retry
        // error.
        if (!"0".equals(resResponse.getCode())) {
            ((MediaPurchaseView) presenter.mRootView).showPurchaseError(new ShowLoadingRetryTask(this));
            return;
        }
        if (resResponse.getData() != null) {
            AnalyticsManager.getInstance().logEvent("unlockvideo_" + itemId);
        }

        BillingHelper.CoinRecorderHolder.getInstance().record(itemId, itemType, resResponse.getData());
        // Coin purchases are only tracked while the balance is positive
        if (purchase.getSkus().get(0).contains("coins") && resResponse.getData().getCurrent_coin() <= 0) {
            return;
        }
        PurchaseTracker.getInstance().trackPurchase(purchase);
    }

    @Override
    public void onComplete() {
        // Loading is hidden only on completion; the error path shows the error view instead.
        if (presenter.mRootView != null) {
            ((MediaPurchaseView) presenter.mRootView).hideLoading();
        }
    }

    @Override
    public void onError(Throwable t) {
        // super.onError hands the throwable to the RxErrorHandler before the view is updated.
        super.onError(t);
        if (presenter.mRootView == null) {
            return;
        }
        ((MediaPurchaseView) presenter.mRootView).showPurchaseError(new ShowLoadingRetryTaskAlt(this));
    }
}
