/*
 * Starts the signed-in session behind the home screen and keeps it alive. When a user token is
 * stored, the constructor starts the heartbeat and the RTM login loop with zero delay, refreshes
 * billing, uploads the Firebase instance token and loads products. The update check runs for every
 * user. Purchases arrive once refresh registers this presenter with the billing helper. Both
 * consumed purchases and valid history records end in consumePurchase, which sends the parsed
 * purchase JSON to the server.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.google.firebase.iid.FirebaseInstanceId;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.valtabex.pro.main.app.core.rtm.RtmClientManager;
import com.valtabex.pro.main.app.billing.BillingHelper;
import com.valtabex.pro.main.app.billing.PurchaseUpdateListener;
import com.valtabex.pro.main.app.utils.sdk.init.SdkInitializer;
import com.valtabex.pro.main.contract.MainModelContract;
import com.valtabex.pro.main.contract.MainView;
import com.valtabex.pro.main.mvp.model.entity.AcknowledgePurchaseEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 ## 首页
 */
@ActivityScope
public class HomePresenter extends BasePresenter<MainModelContract, MainView> implements PurchaseUpdateListener {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @SuppressLint("CheckResult")
    public HomePresenter(MainModelContract model, MainView rootView) {
        super(model, rootView);
        SdkInitializer.getInstance().init(Utils.getApp());
        // Everything in this block needs a signed-in session, so it runs only when a user token is
        // stored.
        if (!TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
            continueExecuteHeartbeat(0);
            scheduleAgoraLogin(0);

            BillingHelper.CoinRecorderHolder.getInstance().refresh();

            uploadFirebaseToken();

            requestProducts();

        }
        checkUpdate();
    }

    /**
     * 启动心跳
     */
    @SuppressLint("CheckResult")
    void continueExecuteHeartbeat(long delay) {
        // Waits delay seconds, then runs HomeHeartbeatFunction on the io scheduler. The result
        // goes to HeartbeatObserver on the main thread, and the observer also receives delay.
        Observable
                .timer(delay, TimeUnit.SECONDS)
                .flatMap(new HomeHeartbeatFunction(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HeartbeatObserver(this, delay));
    }

    /**
     * 登录agora
     */
    @SuppressLint("CheckResult")
    void loginAgoraRtm(String token) {
        LogUtils.eTag(TAG, "loginAgora token:" + token);
        // Wraps the callback-based RTM login in an Observable: AgoraLoginCallback gets the emitter
        // and reports the login result through it. The account is the user id stored in
        // preferences. An error is swallowed and schedules no further attempt from here.
        Observable.<Integer>create(emitter -> {
            RtmClientManager.getInstance().getRtmClient().login(token, String.valueOf(SPStaticUtils.getInt("user_id")), new AgoraLoginCallback(this, emitter));
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    // Results 0 and 8 dismiss the update view, if one is attached, and wait 3600
                    // seconds before the next login. Any other result retries sooner; for example,
                    // a result of 3 schedules the next attempt 10 seconds later.
                    if (integer == 0 || integer == 8) {
                        if (mRootView != null) {
                            mRootView.dismissUpdate();
                        }
                    }
                    scheduleAgoraLogin(integer == 8 || integer == 0 ? 3600 : 10);
                }, e -> {

                }, () -> {
                }, new HomeDisposableConsumer(this));
    }

    /**
     * Waits delay seconds before AgoraLoginFunction runs. Together with loginAgoraRtm, this forms the
     * repeating login loop.
     */
    final void scheduleAgoraLogin(long delay) {
        // The timer and AgoraLoginFunction run on the io scheduler, and AgoraLoginObserver
        // receives the result on the main thread.
        Observable
                .timer(delay, TimeUnit.SECONDS)
                .flatMap(new AgoraLoginFunction(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AgoraLoginObserver(this));
    }

    private void checkUpdate() {
        // The result goes to CheckUpdateObserver on the main thread; no retry is applied.
        mModel.checkUpdate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckUpdateObserver(this));
    }

    /**
     * 请求商品列表
     */
    private void requestProducts() {
        ((MainModelContract) mModel).getProducts(true, 0)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HomeProductObserver(this));
    }

    /**
     * 登录后上传firebase token
     */
    private void uploadFirebaseToken() {
        // Fetches the Firebase instance id token asynchronously and uploads it, with up to 3
        // retries 2 seconds apart. Results and errors are ignored, and the disposable is handed to
        // addDispose.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(instanceIdResult -> {
                    mModel.uploadFirebaseToken(instanceIdResult.getToken())
                            .subscribeOn(Schedulers.io())
                            .retryWhen(new RetryWithDelay(3, 2))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(stringBaseResponse -> {

                            }, throwable -> {

                            }, () -> {
                            }, disposable -> {
                                addDispose(disposable);
                            });
                });

    }

    /**
     * Called once Home is shown: a signed-in user's gifts are preloaded.
     */
    public void initialize() {
        if (!TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
            requestGifts();
        }
    }

    public void requestGifts() {
        // Retries up to 3 times, 2 seconds apart, and hands the gift list to GiftListSubscriber on
        // the main thread.
        mModel.getGifts()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GiftListSubscriber(this, mErrorHandler));
    }

    @Override
    public void onPurchaseStarted(Purchase purchase, String productType) {
        // Purchases of type "inapp" and "subs" are both consumed, each with its own listener; any
        // other product type is ignored.
        switch (productType) {
            case "inapp":
                BillingHelper.CoinRecorderHolder.getInstance().consume(purchase.getPurchaseToken(), new HomePurchaseListener(this, purchase, productType));
                break;
            case "subs":
                BillingHelper.CoinRecorderHolder.getInstance().consume(purchase.getPurchaseToken(), new HomeBillingListener(this, purchase, productType));
                break;
        }
    }

    @Override
    public void onPurchaseUpdated(PurchaseHistoryRecord purchase) {
        if (BillingHelper.CoinRecorderHolder.getInstance().isPurchaseValid(purchase.getPurchaseToken())) {
            // Only records that the billing helper reports as valid are sent. The token is passed
            // as orderId and the first SKU as coinType.
            consumePurchase(purchase.getOriginalJson(), purchase.getPurchaseToken(), purchase.getSkus().get(0));
        }
    }

    /**
     * transactionId is the purchase's original JSON; orderId and coinType are only handed to
     * HomeConsumeSubscriber.
     */
    public void consumePurchase(String transactionId, String orderId, String coinType) {
        AcknowledgePurchaseEntity entity = GsonUtils.fromJson(transactionId, AcknowledgePurchaseEntity.class);
        // If parsing yields null, nothing is sent to the server.
        if (entity == null) {
            return;
        }
        ((MainModelContract) mModel).acknowledgePurchase(entity)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeConsumeSubscriber(this, mErrorHandler, coinType, orderId, transactionId));
    }

    public void refresh() {
        // Registration and connection are gated on a stored user token, so signed-out users are
        // not registered here.
        if (!TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
            BillingHelper.CoinRecorderHolder.getInstance().addListener(this);
            BillingHelper.CoinRecorderHolder.getInstance().connect();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared billing helper is released when the home screen is torn down.
        BillingHelper.CoinRecorderHolder.getInstance().release();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
