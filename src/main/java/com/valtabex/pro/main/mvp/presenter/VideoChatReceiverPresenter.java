package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.valtabex.pro.main.app.billing.BillingHelper;
import com.valtabex.pro.main.app.billing.PurchaseUpdateListener;
import com.valtabex.pro.main.app.greendao.TextMessageEntity;
import com.valtabex.pro.main.contract.LiveRoomContract;
import com.valtabex.pro.main.mvp.model.entity.AcknowledgePurchaseEntity;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.Product;
import com.valtabex.pro.main.mvp.ui.adapter.VideoTextChatListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The in-call screen: the peer's info, the call's start (video/start) and its heartbeat
 * (video/heartbeat, each HEARTBEAT_SECONDS; the server charges the caller a minute at a time and
 * answers another code once the call is over), the call timer, the text messages shown for a
 * while, gifts (gift/give), the coins, recharge (products, billing, recharge/google/consume) and
 * the end (video/end).
 */
@ActivityScope
public class VideoChatReceiverPresenter extends BasePresenter<LiveRoomContract.Model, LiveRoomContract.View2>
        implements PurchaseUpdateListener {
    /** Seconds between two heartbeats. */
    public static final int HEARTBEAT_SECONDS = 10;
    /** Seconds a text message stays in view after the last one. */
    static final int MESSAGES_SECONDS = 8;

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /** The in-call text messages, shared with the adapter that shows them. */
    List<TextMessageEntity> messages;
    VideoTextChatListAdapter adapter;

    /** video/start answered "0" once: the call runs and its timers are started. */
    boolean heartBeatStarted;
    /** Heartbeats failed in a row (no reply at all). */
    int failureCount;
    /** When the call started here, in milliseconds. */
    long startTime;

    private int videoId;
    private Disposable clearTimer;

    public VideoChatReceiverPresenter(LiveRoomContract.Model model, LiveRoomContract.View2 rootView) {
        super(model, rootView);
        BillingHelper.CoinRecorderHolder.getInstance().addListener(this);
        BillingHelper.CoinRecorderHolder.getInstance().connect();
    }

    public void fetchUserInfo(int userId) {
        mModel.fetchUserInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new UserInfoSubscriber(this, errorHandler));
    }

    /** This user's coins (user/my/coin). */
    public void fetchCoins() {
        mModel.fetchMyCoin()
                .subscribeOn(Schedulers.io())
                .filter(res -> "0".equals(res.getCode()) && res.getData() != null)
                .map(BaseResponse::getData)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CoinCountSubscriber(this, errorHandler));
    }

    public void fetchGifts() {
        mModel.fetchGifts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new VideoChatGiftSubscriber(this, errorHandler));
    }

    /** Starts the call at the server (video/start); its first "0" starts the timers here. */
    public void startCall(int videoId) {
        this.videoId = videoId;
        mModel.startVideo(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HeartBeatSubscriber(this, errorHandler));
    }

    /** The call timer (each second) and the heartbeat (each HEARTBEAT_SECONDS). */
    public void startTimers() {
        startTime = System.currentTimeMillis();
        addDispose(Observable.interval(1, TimeUnit.SECONDS)
                .map(tick -> tick + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountdownTickConsumer(this)));
        addDispose(Observable.interval(HEARTBEAT_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TimerStepConsumer(this, HEARTBEAT_SECONDS)));
    }

    /** A timer step of this many seconds: one heartbeat. */
    void onTimerStep(int step) {
        mModel.sendHeartBeat(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HeartBeatSubscriber2(this, errorHandler));
    }

    /** Ends the call at the server (video/end); then the view is told, with finish. */
    public void endCall(boolean finish) {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        mModel.endVideo(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoChatEndSubscriber(this, errorHandler, finish));
    }

    /** Gives the gift to the peer (gift/give); the answer names the gift by its id. */
    public void sendGift(int toUid, int giftId) {
        mModel.sendGift(toUid, giftId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new GiftCoinSubscriber(this, errorHandler, giftId));
    }

    /** Adds a message to the list in view; the list empties and hides MESSAGES_SECONDS after the last. */
    public void addMessage(TextMessageEntity message, RecyclerView recyclerView) {
        messages.add(message);
        adapter.notifyItemInserted(messages.size() - 1);
        recyclerView.scrollToPosition(messages.size() - 1);
        if (clearTimer != null) {
            clearTimer.dispose();
        }
        clearTimer = Observable.timer(MESSAGES_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ClearListConsumer(this, recyclerView));
        addDispose(clearTimer);
    }

    /** The coin products (recharge/google/products/new) for the recharge dialog. */
    public void requestProducts() {
        mModel.fetchProducts(true, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(res -> {
                    if (mRootView != null && "0".equals(res.getCode()) && res.getData() != null) {
                        BillingHelper.CoinRecorderHolder.getInstance().saveProducts(res.getData());
                        mRootView.showProducts(res.getData());
                        querySkuDetails(res.getData());
                    }
                }, errorHandler::handleError);
    }

    /** Play's details of the products, which the purchase needs. */
    private void querySkuDetails(List<Product> products) {
        List<String> ids = new ArrayList<>();
        for (Product product : products) {
            ids.add(product.getProduct_id());
        }
        BillingHelper.CoinRecorderHolder.getInstance().queryProductDetails(ids, BillingClient.SkuType.INAPP,
                (result, list) -> AndroidSchedulers.mainThread().scheduleDirect(() -> {
                    if (mRootView != null && result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        mRootView.showPurchaseItems(list);
                    }
                }));
    }

    public void purchase(SkuDetails skuDetails) {
        BillingHelper.CoinRecorderHolder.getInstance().purchase(skuDetails);
    }

    @Override
    public void onPurchaseStarted(Purchase purchase, String type) {
        handlePurchase(purchase, type);
    }

    /** A paid purchase: a coin product is consumed, a subscription acknowledged, then reported. */
    void handlePurchase(Purchase purchase, String sku) {
        if (BillingClient.SkuType.SUBS.equals(sku)) {
            BillingHelper.CoinRecorderHolder.getInstance().consume(purchase.getPurchaseToken(),
                    new VideoChatPurchaseListener2(this, purchase, sku));
        } else {
            BillingHelper.CoinRecorderHolder.getInstance().consume(purchase.getPurchaseToken(),
                    new VideoChatPurchaseListener(this, purchase, sku));
        }
    }

    @Override
    public void onPurchaseUpdated(PurchaseHistoryRecord purchase) {
    }

    void onPurchaseConsumed(Purchase purchase, String json, String token, String sku) {
        consumePurchase(purchase, json, token, sku);
    }

    /** Retry of an acknowledged subscription's report. */
    void consumePurchase(Purchase purchase, String sku) {
        consumePurchase(purchase, purchase.getOriginalJson(), purchase.getPurchaseToken(), sku);
    }

    /** Reports the consumed purchase (recharge/google/consume); the server credits its coins. */
    void consumePurchase(Purchase purchase, String json, String token, String sku) {
        mModel.consumePurchase(GsonUtils.fromJson(json, AcknowledgePurchaseEntity.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoChatConsumeSubscriber(this, errorHandler, sku, token, purchase, json));
    }

    @Override
    public void onDestroy() {
        BillingHelper.CoinRecorderHolder.getInstance().removeListener(this);
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.imageLoader = null;
        this.appManager = null;
    }
}
