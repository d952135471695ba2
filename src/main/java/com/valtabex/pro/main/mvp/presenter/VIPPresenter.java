/*
 * Runs the VIP purchase screen on top of the billing helper singleton. When built, it registers
 * itself as a purchase listener and connects; on each start it loads details for two products and
 * sets up three indicator entries. Started purchases are consumed through the helper with a
 * listener chosen by SKU type. Purchase history updates are checked and sent to
 * acknowledgePurchase, which posts a consume request through the model and hands the result to
 * VipConsumeSubscriber.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.facebook.appevents.AppEventsLogger;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valtabex.pro.main.app.billing.BillingHelper;
import com.valtabex.pro.main.app.billing.PurchaseUpdateListener;
import com.valtabex.pro.main.contract.ConsumePurchaseModel;
import com.valtabex.pro.main.contract.IndicatorView;
import com.valtabex.pro.main.mvp.model.entity.AcknowledgePurchaseEntity;
import com.valtabex.pro.main.mvp.model.entity.IndicatorEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class VIPPresenter extends BasePresenter<ConsumePurchaseModel, IndicatorView> implements PurchaseUpdateListener {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    private AppEventsLogger mEventsLogger = AppEventsLogger.newLogger(Utils.getApp());
    /**
     * Index 0 is queried as an "inapp" product and index 1 as a "subs" product in onCreate, and
     * both results are stored in the map under these ids.
     */
    private String[] mProductIds = new String[]{"com.valtabex.pro_lifetime", "com.valtabex.pro_one_month"};
    /**
     * Filled by the two product queries, whose callbacks can arrive in either order. Each callback
     * shows the whole map, so the view can first see one entry and later both.
     */
    private HashMap<String, SkuDetails> mProductDetails = new HashMap<>();

    public VIPPresenter(ConsumePurchaseModel model, IndicatorView rootView) {
        super(model, rootView);
        LogUtils.eTag(TAG, "mRootView: " + mRootView);
        // The listener is registered before connect, so the presenter is already listening when
        // the connection starts.
        BillingHelper.CoinRecorderHolder.getInstance().addListener(this);
        BillingHelper.CoinRecorderHolder.getInstance().connect();
    }

    /**
     * Builds ids 1, 2 and 3 with only the first selected, so the first indicator starts as the
     * active one.
     */
    private List<IndicatorEntity> createIndicators() {
        List<IndicatorEntity> indicators = new ArrayList<>();
        IndicatorEntity indicatorEntity = new IndicatorEntity();
        indicatorEntity.setId(1);
        indicatorEntity.setSelected(true);
        indicators.add(indicatorEntity);

        indicatorEntity = new IndicatorEntity();
        indicatorEntity.setId(2);
        indicatorEntity.setSelected(false);
        indicators.add(indicatorEntity);

        indicatorEntity = new IndicatorEntity();
        indicatorEntity.setId(3);
        indicatorEntity.setSelected(false);
        indicators.add(indicatorEntity);
        return indicators;
    }

    @Override
    public void onPurchaseStarted(Purchase purchase, final String skuType) {
        // The loading view is shown before the type check. "inapp" and "subs" each pass
        // the purchase token to consume with their own listener, and any other type starts no
        // request.
        if (mRootView != null) {
            mRootView.showLoading();
        }

        switch (skuType) {
            case "inapp":
                BillingHelper.CoinRecorderHolder.getInstance().consume(purchase.getPurchaseToken(), new VipPurchaseListener(this, purchase, skuType));
                break;
            case "subs":
                BillingHelper.CoinRecorderHolder.getInstance().consume(purchase.getPurchaseToken(), new VipBillingListener(this, purchase, skuType));
                break;
        }

    }

    /**
     * 确认购买
     */
    public void acknowledgePurchase(Purchase purchase, final String purchaseData, String skuType, String developerPayload) {
        // The raw purchase JSON is parsed into the entity sent to the server. If parsing gives
        // null, no request is made and no subscriber is called.
        AcknowledgePurchaseEntity acknowledgePurchaseEntity = GsonUtils.fromJson(purchaseData, AcknowledgePurchaseEntity.class);
        if (acknowledgePurchaseEntity == null) {
            return;
        }

        mModel.consumePurchase(acknowledgePurchaseEntity)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VipConsumeSubscriber(this, mErrorHandler, developerPayload, purchase, skuType, purchaseData));

    }

    @Override
    public void onPurchaseUpdated(PurchaseHistoryRecord purchaseUpdate) {
        // Updates that fail the helper's isPurchaseValid check are dropped. This path passes null
        // as the purchase, so the consume subscriber gets no purchase object.
        if (!BillingHelper.CoinRecorderHolder.getInstance().isPurchaseValid(purchaseUpdate.getPurchaseToken())) {
            return;
        }

        // Only the first SKU of the record is passed on.
        acknowledgePurchase(null, purchaseUpdate.getOriginalJson(), purchaseUpdate.getPurchaseToken(), purchaseUpdate.getSkus().get(0));
    }

    /**
     * Runs on every ON_START event. Clearing the indicator list before adding keeps it at three
     * entries instead of growing on each start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onCreate() {
        LogUtils.eTag(TAG, "onCreate");
        mRootView.getIndicators().clear();
        mRootView.getIndicators().addAll(createIndicators());
        mRootView.getIndicatorAdapter().notifyDataSetChanged();

        BillingHelper.CoinRecorderHolder.getInstance().queryProductDetails(Collections.singletonList(mProductIds[0]), "inapp", ((billingResult, skuDetailsList) -> {
            // A response code other than 0, the billing OK code, leaves the map and the view
            // unchanged.
            if (billingResult.getResponseCode() != 0) {
                return;
            }
            for (SkuDetails skuDetails : skuDetailsList) {
                // Every SkuDetails is put under the same key, so if two are returned the map keeps
                // only the second.
                mProductDetails.put(mProductIds[0], skuDetails);
            }

            if (mRootView != null) {
                mRootView.showPurchaseMap(mProductDetails);
            }
        }));

        BillingHelper.CoinRecorderHolder.getInstance().queryProductDetails(Collections.singletonList(mProductIds[1]), "subs", ((billingResult, skuDetailsList) -> {
            if (billingResult.getResponseCode() != 0) {
                return;
            }
            for (SkuDetails skuDetails : skuDetailsList) {
                mProductDetails.put(mProductIds[1], skuDetails);
            }

            if (mRootView != null) {
                mRootView.showPurchaseMap(mProductDetails);
            }
        }));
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
