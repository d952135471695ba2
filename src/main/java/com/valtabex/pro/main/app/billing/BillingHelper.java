package com.valtabex.pro.main.app.billing;

import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.jess.arms.mvp.BasePresenter;
import com.valtabex.pro.main.mvp.model.entity.ConsumeRes;
import com.valtabex.pro.main.mvp.model.entity.Product;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's one Google Play billing client and what it knows of purchases: the coin products of
 * the server, the purchase tokens already settled with the server, and the listeners that settle
 * new ones. A purchase is settled by the listener that registered last and whose screen is still
 * there, alone: a paid purchase reaches its onPurchaseStarted; once connected, each purchase of the
 * user's history reaches its onPurchaseUpdated. Without the Play service every call answers
 * "service disconnected" and no purchase is made.
 */
public class BillingHelper implements PurchasesUpdatedListener {
    private static final String KEY_RECORDED = "recorded_purchase_tokens";

    public static class CoinRecorderHolder {
        private static final BillingHelper INSTANCE = new BillingHelper();

        public static BillingHelper getInstance() {
            return INSTANCE;
        }
    }

    private final List<PurchaseUpdateListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, String> skuTypes = new HashMap<>();
    private List<Product> products = new ArrayList<>();
    private BillingClient billingClient;

    private BillingHelper() {
    }

    private synchronized BillingClient client() {
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(Utils.getApp())
                    .setListener(this)
                    .enablePendingPurchases()
                    .build();
        }
        return billingClient;
    }

    public void addListener(PurchaseUpdateListener listener) {
        listeners.remove(listener);
        listeners.add(listener);
    }

    /** The listener that registered last of those whose screen is still there; the others' are dropped. */
    private PurchaseUpdateListener settler() {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            PurchaseUpdateListener listener = listeners.get(i);
            if (!(listener instanceof BasePresenter) || ((BasePresenter<?, ?>) listener).mRootView != null) {
                return listener;
            }
            listeners.remove(i);
        }
        return null;
    }

    public void removeListener(PurchaseUpdateListener listener) {
        listeners.remove(listener);
    }

    /** Connects to the Play service unless connected or connecting; once connected, reports the history. */
    public void connect() {
        BillingClient client = client();
        if (client.isReady() || client.getConnectionState() == BillingClient.ConnectionState.CONNECTING) {
            return;
        }
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    reportHistory();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /** Reports the history again, connecting first when needed. */
    public void refresh() {
        if (client().isReady()) {
            reportHistory();
        } else {
            connect();
        }
    }

    private void reportHistory() {
        for (String type : new String[]{BillingClient.SkuType.INAPP, BillingClient.SkuType.SUBS}) {
            client().queryPurchaseHistoryAsync(type, (billingResult, records) -> {
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || records == null) {
                    return;
                }
                for (PurchaseHistoryRecord record : records) {
                    PurchaseUpdateListener listener = settler();
                    if (listener != null) {
                        listener.onPurchaseUpdated(record);
                    }
                }
            });
        }
    }

    /** Drops the listeners and the connection. */
    public synchronized void release() {
        listeners.clear();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    /** Consumes a bought product, so that it can be bought again. */
    public void consume(String purchaseToken, ConsumeResponseListener listener) {
        client().consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build(), listener);
    }

    /** Acknowledges a subscription. */
    public void consume(String purchaseToken, AcknowledgePurchaseResponseListener listener) {
        client().acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build(), listener);
    }

    public void queryProductDetails(List<String> skus, String skuType, SkuDetailsResponseListener listener) {
        client().querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(skus).setType(skuType).build(), listener);
    }

    /** Opens Play's purchase screen over the top activity. */
    public void purchase(SkuDetails skuDetails) {
        synchronized (skuTypes) {
            skuTypes.put(skuDetails.getSku(), skuDetails.getType());
        }
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            client().launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            String type;
            synchronized (skuTypes) {
                type = skuTypes.get(purchase.getSkus().get(0));
            }
            PurchaseUpdateListener listener = settler();
            if (listener != null) {
                listener.onPurchaseStarted(purchase, type != null ? type : BillingClient.SkuType.INAPP);
            }
        }
    }

    /** True while the purchase has not been settled with the server. */
    public boolean isPurchaseValid(String purchaseToken) {
        return !TextUtils.isEmpty(purchaseToken) && !recordedTokens().contains(purchaseToken);
    }

    /** Notes a purchase as settled with the server, whose reply was consumeRes. */
    public synchronized void record(String sku, String purchaseToken, ConsumeRes consumeRes) {
        if (TextUtils.isEmpty(purchaseToken)) {
            return;
        }
        Set<String> tokens = new HashSet<>(recordedTokens());
        tokens.add(purchaseToken);
        SPStaticUtils.put(KEY_RECORDED, tokens, SPUtils.getInstance("billing"));
    }

    private Set<String> recordedTokens() {
        return SPStaticUtils.getStringSet(KEY_RECORDED, SPUtils.getInstance("billing"));
    }

    /** The server's coin products. */
    public List<Product> getProducts() {
        return products;
    }

    public void saveProducts(List<Product> products) {
        this.products = products != null ? new ArrayList<>(products) : new ArrayList<>();
    }
}
