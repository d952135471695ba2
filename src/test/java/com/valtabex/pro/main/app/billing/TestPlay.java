/*
 * A BillingClient held entirely in memory. install swaps it into the BillingHelper singleton's
 * billingClient field by reflection, and product and inHistory fill the catalogue and purchase
 * history. Each query answers its listener synchronously from those lists. Only the connection is
 * deferred: its callback is posted to the main looper and runs when the test lets that looper run.
 * Consume and acknowledge answer errors while failures is above zero, and pay hands a purchase
 * straight to BillingHelper's onPurchasesUpdated.
 */
package com.valtabex.pro.main.app.billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import org.json.JSONException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Google Play as the tests play it (the real billing client finds no Play service here, so every
 * purchase ends unpaid): a billing client with the given products that connects, lists them,
 * opens a purchase flow (counted), consumes and acknowledges, and reports the purchase history. Only a test pays, by calling
 * {@link #pay}; only a test installs this client in BillingHelper.
 */
public final class TestPlay extends BillingClient {
    private final List<SkuDetails> products = new ArrayList<>();
    private final List<PurchaseHistoryRecord> history = new ArrayList<>();
    /**
     * connecting is true only between startConnection and its posted callback. endConnection
     * clears connected and leaves connecting alone.
     */
    private boolean connected;
    private boolean connecting;
    /**
     * Counts launchBillingFlow calls. A launch reports no purchase; the test does that with pay.
     */
    public int flowsLaunched;
    /** How many of the next consume/acknowledge calls answer an error. */
    public int failures;
    /**
     * Tokens of consumes that answered OK, in call order. Failed consumes are not recorded.
     */
    public final List<String> consumedTokens = new ArrayList<>();

    /** Puts this Play in place of BillingHelper's client. */
    public static TestPlay install() {
        TestPlay play = new TestPlay();
        try {
            Field field = BillingHelper.class.getDeclaredField("billingClient");
            field.setAccessible(true);
            // A missing or renamed field becomes an AssertionError, so the test fails at install
            // rather than later.
            field.set(BillingHelper.CoinRecorderHolder.getInstance(), play);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return play;
    }

    public TestPlay product(String sku, String type, String price) {
        // The JSON is built by concatenation with sku, type and price unescaped, so a quote in
        // them fails parsing with an AssertionError. price_amount_micros and the currency are
        // fixed whatever price text is given.
        products.add(parse(() -> new SkuDetails("{\"productId\":\"" + sku + "\",\"type\":\"" + type + "\",\"price\":\"" + price
                + "\",\"price_amount_micros\":990000,\"price_currency_code\":\"USD\",\"title\":\"" + sku + "\"}")));
        return this;
    }

    /** A purchase of the user's history, reported once BillingHelper connects. */
    public TestPlay inHistory(String sku, String token) {
        // The history is answered only to INAPP history queries, and the same list object is
        // passed each time.
        history.add(parse(() -> new PurchaseHistoryRecord(purchaseJson(sku, token), "signature")));
        return this;
    }

    /** The user pays for the product: Play reports the purchase to BillingHelper. */
    public static Purchase pay(String sku, String token) {
        // Static: it reports to the singleton whether or not a TestPlay is installed, and it does
        // not count as a launched flow.
        Purchase purchase = parse(() -> new Purchase(purchaseJson(sku, token), "signature"));
        BillingHelper.CoinRecorderHolder.getInstance().onPurchasesUpdated(result(BillingResponseCode.OK), Collections.singletonList(purchase));
        return purchase;
    }

    private static String purchaseJson(String sku, String token) {
        // The token also forms the order id, so distinct tokens give distinct orders. purchaseTime
        // is the current time at the call.
        return "{\"orderId\":\"GPA." + token + "\",\"packageName\":\"com.valtabex.pro\",\"productId\":\"" + sku
                + "\",\"purchaseTime\":" + System.currentTimeMillis() + ",\"purchaseState\":0,\"purchaseToken\":\"" + token + "\"}";
    }

    private interface JsonSource<T> {
        T parse() throws JSONException;
    }

    /**
     * Turns the checked JSONException into an AssertionError so that the builder methods need no
     * throws clause.
     */
    private static <T> T parse(JsonSource<T> source) {
        try {
            return source.parse();
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private BillingResult next() {
        // Shared by consume and acknowledge. With failures = 2, the next two such calls in any mix
        // answer ERROR, and the third answers OK.
        if (failures > 0) {
            failures--;
            return result(BillingResponseCode.ERROR);
        }
        return result(BillingResponseCode.OK);
    }

    @Override
    public boolean isReady() {
        return connected;
    }

    @Override
    public int getConnectionState() {
        // connected takes precedence over connecting.
        return connected ? ConnectionState.CONNECTED : connecting ? ConnectionState.CONNECTING : ConnectionState.DISCONNECTED;
    }

    /** Connects a moment later, as the Play service answers. */
    @Override
    public void startConnection(BillingClientStateListener listener) {
        connecting = true;
        // The callback runs only when the main looper is next idled, as an asynchronous service
        // would answer. A test must idle before isReady turns true.
        new Handler(Looper.getMainLooper()).post(() -> {
            connecting = false;
            connected = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
    }

    @Override
    public void endConnection() {
        connected = false;
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : products) {
            // An entry matches only when its sku is among the requested skus and its type equals
            // the requested type. Results keep the order in which product was called.
            if (params.getSkusList().contains(details.getSku()) && details.getType().equals(params.getSkuType())) {
                found.add(details);
            }
        }
        listener.onSkuDetailsResponse(result(BillingResponseCode.OK), found);
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        flowsLaunched++;
        return result(BillingResponseCode.OK);
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        // Reads next() once per call, so each consume uses up one failure. The listener is always
        // called, synchronously, with the same token.
        BillingResult result = next();
        if (result.getResponseCode() == BillingResponseCode.OK) {
            consumedTokens.add(params.getPurchaseToken());
        }
        listener.onConsumeResponse(result, params.getPurchaseToken());
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledgePurchaseResponse(next());
    }

    @Override
    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
        // Any type other than INAPP gets a new empty list.
        listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), SkuType.INAPP.equals(skuType) ? history : new ArrayList<>());
    }

    @Override
    public BillingResult isFeatureSupported(String feature) {
        return result(BillingResponseCode.OK);
    }

    @Override
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return null;
    }

    @Override
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        // Always empty: purchases reach BillingHelper only through pay or the history.
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), new ArrayList<>());
    }

    @Override
    public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params, PriceChangeConfirmationListener listener) {
        listener.onPriceChangeConfirmationResult(result(BillingResponseCode.OK));
    }
}
