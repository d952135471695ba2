/*
 * Unlocks media with coins and settles coin purchases. requestUnlockMedia sends the unlock request
 * and passes the reply to UnlockMediaSubscriber. requestProducts loads products, with retries,
 * into UnlockSkuLoader. The constructor registers the presenter with the shared billing helper,
 * and onDestroy removes it. The helper calls onPurchaseStarted, which has Play consume the
 * purchase through a listener. That listener leads to acknowledgePurchase, and consumePurchase
 * then sends the purchase JSON to the server.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valtabex.pro.main.app.billing.BillingHelper;
import com.valtabex.pro.main.app.billing.PurchaseUpdateListener;
import com.valtabex.pro.main.contract.MediaPurchaseView;
import com.valtabex.pro.main.contract.ProductPurchaseModel;
import com.valtabex.pro.main.mvp.model.entity.AcknowledgePurchaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Unlocks another user's private photo or video with coins (private/video/unlock); when the coins
 * are too few, lists the coin products and settles a coin purchase with the server.
 */
@ActivityScope
public class UnlockAlbumsPresenter extends BasePresenter<ProductPurchaseModel, MediaPurchaseView> implements PurchaseUpdateListener {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public UnlockAlbumsPresenter(ProductPurchaseModel model, MediaPurchaseView rootView) {
        super(model, rootView);
        // The registration lasts until onDestroy removes this presenter from the shared helper.
        BillingHelper.CoinRecorderHolder.getInstance().addListener(this);
        BillingHelper.CoinRecorderHolder.getInstance().connect();
    }

    /** Spends the item's price in coins; the reply shows the item or asks for a recharge. */
    public void requestUnlockMedia(int anchorId, int videoId) {
        // Unlike requestProducts, this call has no retry, so a failure goes straight to the
        // subscriber's error path.
        mModel.fetchMedia(anchorId, videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UnlockMediaSubscriber(this, errorHandler));
    }

    /** The coin products, then their Play details. */
    public void requestProducts() {
        // RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart. One first
        // failure can therefore lead to at most four attempts before the error reaches
        // UnlockSkuLoader.
        mModel.fetchProducts(true, 0)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UnlockSkuLoader(this, errorHandler));
    }

    @Override
    public void onPurchaseStarted(Purchase purchase, String productType) {
        // The helper is shared, so the view may already be gone when a purchase arrives. The
        // consume below still runs either way.
        if (mRootView != null) {
            mRootView.showLoading();
        }
        // Any productType other than "inapp" or "subs" leaves the purchase untouched. A null
        // productType would throw NullPointerException in this string switch.
        switch (productType) {
            case "inapp":
                // Both branches consume by token. They differ only in the listener class, which
                // keeps this presenter, the purchase and its type.
                BillingHelper.CoinRecorderHolder.getInstance().consume(purchase.getPurchaseToken(), new UnlockAlbumsPurchaseListener(this, purchase, productType));
                break;
            case "subs":
                BillingHelper.CoinRecorderHolder.getInstance().consume(purchase.getPurchaseToken(), new UnlockAlbumsPurchaseListener2(this, purchase, productType));
                break;
        }
    }

    /** Called once Play has consumed the purchase: the server credits it. */
    public void acknowledgePurchase(Purchase purchase, String purchaseData, String purchaseToken, String sku) {
        consumePurchase(purchase, purchaseData, purchaseToken, sku);
    }

    /** Sends the purchase to recharge/google/consume. */
    public void consumePurchase(Purchase purchase, String purchaseData, String purchaseToken, String sku) {
        // If the JSON yields no object, entity is null and nothing is sent to the server.
        AcknowledgePurchaseEntity entity = GsonUtils.fromJson(purchaseData, AcknowledgePurchaseEntity.class);
        if (entity == null) {
            return;
        }
        // Retried like the product request. The subscriber gets sku, token, purchase and raw data
        // so it can act on the server's answer.
        mModel.acknowledgePurchase(entity)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UnlockConsumeSubscriber(this, errorHandler, sku, purchaseToken, purchase, purchaseData));
    }

    /** The purchases of the history are settled by the Home screen. */
    @Override
    public void onPurchaseUpdated(PurchaseHistoryRecord purchase) {
    }

    @Override
    public void onDestroy() {
        // Removed before super.onDestroy, so the shared helper stops calling this presenter before
        // its view is released.
        BillingHelper.CoinRecorderHolder.getInstance().removeListener(this);
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
