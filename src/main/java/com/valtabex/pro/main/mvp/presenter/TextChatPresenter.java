package com.valtabex.pro.main.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.valtabex.pro.main.app.ValtabexApplication;
import com.valtabex.pro.main.app.billing.BillingHelper;
import com.valtabex.pro.main.app.billing.PurchaseUpdateListener;
import com.valtabex.pro.main.app.core.rtm.RtmClientManager;
import com.valtabex.pro.main.app.greendao.TextMessageEntity;
import com.valtabex.pro.main.contract.GiftModelContract;
import com.valtabex.pro.main.contract.GiftPurchaseView;
import com.valtabex.pro.main.mvp.model.entity.AcknowledgePurchaseEntity;
import com.valtabex.pro.main.mvp.model.entity.Product;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import timber.log.Timber;

/**
 * The 1:1 chat: history from the local database (50 a page), sending (the server's check, then
 * the message itself over RTM, kept in the database, and message/send for its price), uploads of
 * images and voice, gifts, and the coin purchases offered in the chat.
 */
@ActivityScope
public class TextChatPresenter extends BasePresenter<GiftModelContract, GiftPurchaseView> implements PurchaseUpdateListener {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /** Rows of history already shown; TextMessagesConsumer moves it on by a page. */
    int messageOffset;
    /** The other side of the chat, as loadMessages was last given it. */
    private int chatUserId;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TextChatPresenter(GiftModelContract model, GiftPurchaseView rootView) {
        super(model, rootView);
        BillingHelper.CoinRecorderHolder.getInstance().addListener(this);
        BillingHelper.CoinRecorderHolder.getInstance().connect();
    }

    private ValtabexApplication app() {
        return (ValtabexApplication) application;
    }

    /** The next page of history with userId; first starts again from the newest page. */
    @SuppressLint("CheckResult")
    public void loadMessages(boolean first, int userId) {
        if (first) {
            messageOffset = 0;
        }
        chatUserId = userId;
        int meId = SPStaticUtils.getInt("user_id");
        int offset = messageOffset;
        Single.fromCallable(() -> app().getDbHelper().loadMessages(meId, userId, offset, 50))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TextMessagesConsumer(this, first), Timber::e);
    }

    /** Messages from this user that arrived while the chat was closed count as read once it opens. */
    @SuppressLint("CheckResult")
    public void checkPendingMessages() {
        int meId = SPStaticUtils.getInt("user_id");
        int userId = chatUserId;
        Single.fromCallable(() -> {
            app().getDbHelper().markRead(meId, userId);
            return true;
        }).subscribeOn(Schedulers.io()).subscribe(done -> { }, Timber::e);
    }

    public void loadGiftList() {
        mModel.getGiftList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TextChatGiftObserver(this));
    }

    public void refreshCoinBalance() {
        mModel.getGiftCoinBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new RemainCoinSubscriber(this, errorHandler));
    }

    /** Asks the server whether the message may go to userId; CheckMessageSubscriber sends it then. */
    public void sendMessage(int userId, TextMessageEntity entity) {
        mModel.getCheckMessage(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckMessageSubscriber(this, errorHandler, entity, userId));
    }

    /** A gift message: the gift is paid already, so it goes out at once. */
    public void sendGiftMessage(int userId, TextMessageEntity entity) {
        deliverMessage(userId, entity);
    }

    /**
     * Sends the message to the peer over RTM and keeps it in the database; a failed send marks
     * the bubble failed.
     */
    public void deliverMessage(int userId, TextMessageEntity entity) {
        String text = RtmClientManager.toText(entity);
        ValtabexApplication sendingApp = app();
        RtmClientManager.getInstance().getRtmClient().sendMessageToPeer(String.valueOf(userId),
                RtmClientManager.getInstance().getRtmClient().createMessage(text), new ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        sendingApp.getDbHelper().insertMessage(entity);
                    }

                    @Override
                    public void onFailure(ErrorInfo errorInfo) {
                        Timber.e("send to %d failed: %s", userId, errorInfo);
                        mainHandler.post(() -> {
                            if (mRootView != null) {
                                mRootView.showCheckMessageError(entity.getTime(), "");
                            }
                        });
                    }
                });
    }

    /** Uploads an image or voice file of the message sent at time. */
    public void uploadFile(long time, File file) {
        mModel.uploadFile(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadResultSubscriber(this, errorHandler, time));
    }

    /** Only logged: the recorder writes each recording to a file of its own. */
    public void processVoicePath(String path) {
        Timber.d("recording to %s", path);
    }

    public void sendGift(int userId, int giftId) {
        mModel.getGiftHistory(userId, giftId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GiftResponseSubscriber(this, errorHandler, giftId));
    }

    /** Coin products for the gift panel (type 0) or the recharge dialog (type 1). */
    public void requestProducts(int type) {
        mModel.getGiftProducts(true, 0)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProductListSubscriber(this, errorHandler, type));
    }

    public void loadDialogData(int type) {
        requestProducts(type);
    }

    /** The VIP subscriptions' Play details, keyed by product id, for the become-VIP dialog. */
    @SuppressLint("CheckResult")
    public void requestVipSkuDetails() {
        mModel.getGiftProducts(true, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    List<String> ids = new ArrayList<>();
                    if ("0".equals(response.getCode()) && response.getData() != null) {
                        for (Product product : response.getData()) {
                            ids.add(product.getProduct_id());
                        }
                    }
                    BillingHelper.CoinRecorderHolder.getInstance().queryProductDetails(ids, "subs", (result, list) -> {
                        HashMap<String, SkuDetails> map = new HashMap<>();
                        if (result.getResponseCode() == 0 && list != null) {
                            for (SkuDetails details : list) {
                                map.put(details.getSku(), details);
                            }
                        }
                        mainHandler.post(() -> {
                            if (mRootView != null) {
                                mRootView.showPurchaseMap(map);
                            }
                        });
                    });
                }, Timber::e);
    }

    public void purchase(SkuDetails skuDetails) {
        BillingHelper.CoinRecorderHolder.getInstance().purchase(skuDetails);
    }

    @Override
    public void onPurchaseStarted(Purchase purchase, String productType) {
        // The billing helper keeps its listeners after a chat screen closes.
        if (mRootView == null) {
            return;
        }
        mRootView.showPurchaseCount(1);
        if ("inapp".equals(productType)) {
            consumePurchase(purchase, purchase.getSkus().get(0));
        } else {
            BillingHelper.CoinRecorderHolder.getInstance().consume(purchase.getPurchaseToken(),
                    new TextChatPurchaseListener2(this, purchase, purchase.getSkus().get(0)));
        }
    }

    @Override
    public void onPurchaseUpdated(PurchaseHistoryRecord purchase) {
        if (mRootView != null && BillingHelper.CoinRecorderHolder.getInstance().isPurchaseValid(purchase.getPurchaseToken())) {
            consumePurchase(null, purchase.getOriginalJson(), purchase.getPurchaseToken(), purchase.getSkus().get(0));
        }
    }

    /** Consumes a paid coin product at Play; TextChatPurchaseListener then reports it to the server. */
    public void consumePurchase(Purchase purchase, String sku) {
        BillingHelper.CoinRecorderHolder.getInstance().consume(purchase.getPurchaseToken(),
                new TextChatPurchaseListener(this, purchase, sku));
    }

    /** Reports a paid purchase (Play's JSON) to the server, which credits the coins. */
    public void consumePurchase(Purchase purchase, String json, String token, String sku) {
        AcknowledgePurchaseEntity entity = GsonUtils.fromJson(json, AcknowledgePurchaseEntity.class);
        mModel.acknowledgeGiftPurchase(entity)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TextChatConsumeSubscriber(this, errorHandler, sku, token, purchase, json));
    }

    public void onPurchaseConsumed(Purchase purchase, String json, String token, String sku) {
        consumePurchase(purchase, json, token, sku);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
