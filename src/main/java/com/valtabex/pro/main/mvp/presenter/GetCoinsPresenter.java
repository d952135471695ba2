/*
 * Drives the coin store screen: it loads the product list and the user's balance, and turns Play
 * Billing purchases into server-side credit. The constructor registers this presenter with the
 * shared billing helper and connects it. An in-app purchase is consumed first through
 * GetCoinsPurchaseListener. acknowledgePurchase then sends the parsed purchase JSON to the model,
 * and ConsumeCoinSubscriber handles the reply. Valid history records take the acknowledge path
 * directly and skip the consume step.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.facebook.appevents.AppEventsLogger;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.valtabex.pro.main.app.billing.BillingHelper;
import com.valtabex.pro.main.app.billing.PurchaseUpdateListener;
import com.valtabex.pro.main.contract.ProductView;
import com.valtabex.pro.main.contract.PurchaseModelContract;
import com.valtabex.pro.main.mvp.model.entity.AcknowledgePurchaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class GetCoinsPresenter extends BasePresenter<PurchaseModelContract, ProductView> implements PurchaseUpdateListener {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    private AppEventsLogger mFacebookLogger = AppEventsLogger.newLogger(Utils.getApp());

    public GetCoinsPresenter(PurchaseModelContract model, ProductView rootView) {
        super(model, rootView);
        // The presenter registers as a listener before the connection is requested, so it is
        // already registered when the connection starts.
        BillingHelper.CoinRecorderHolder.getInstance().addListener(this);
        BillingHelper.CoinRecorderHolder.getInstance().connect();
    }

    /**
     * The product request runs on the io scheduler and retries up to 3 times, 2 seconds apart.
     * Results reach PurchasePresenter on the main thread, and the subscription is bound to the
     * view's lifecycle. The later subscribeOn(mainThread) does not move the network call, because
     * the subscribeOn nearest the source decides that.
     */
    public void requestCoinList() {
        ((PurchaseModelContract) mModel).getProducts(true, 0)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new PurchasePresenter(this, mErrorHandler));
    }

    @Override
    public void onPurchaseStarted(Purchase purchase, String productType) {
        // Only one-time "inapp" products are handled; subscriptions and other types are ignored.
        if (productType.equals("inapp")) {
            if (mRootView != null) {
                mRootView.showLoading();
            }
            // Consuming lets the same product be bought again. The listener acknowledges with the
            // server on success and offers a retry on failure.
            BillingHelper.CoinRecorderHolder.getInstance().consume(purchase.getPurchaseToken(), new GetCoinsPurchaseListener(this, purchase, productType));
        }
    }

    /**
     * transactionId carries the purchase's original JSON, which is parsed into the request entity.
     * purchase, orderId and coinType are not sent; they go to ConsumeCoinSubscriber so that
     * RetryAcknowledgeTask can repeat this call with the same values.
     */
    public void acknowledgePurchase(Purchase purchase, String transactionId, String orderId, String coinType) {
        AcknowledgePurchaseEntity entity = GsonUtils.fromJson(transactionId, AcknowledgePurchaseEntity.class);
        ((PurchaseModelContract) mModel).acknowledgePurchase(entity)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumeCoinSubscriber(this, mErrorHandler, coinType, purchase, orderId, transactionId));
    }

    @Override
    public void onPurchaseUpdated(PurchaseHistoryRecord purchase) {
        if (BillingHelper.CoinRecorderHolder.getInstance().isPurchaseValid(purchase.getPurchaseToken())) {
            // History records carry no Purchase object, so null is passed. The token fills the
            // orderId slot and the first SKU is the coin type.
            acknowledgePurchase(null, purchase.getOriginalJson(), purchase.getPurchaseToken(), purchase.getSkus().get(0));
        }
    }

    public void requestMyCoins() {
        ((PurchaseModelContract) mModel).getCoinBalance()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> Log.i(TAG, "requestMyCoin: retry"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestMyCoin: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyCoinsSubscriber(this, mErrorHandler));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
