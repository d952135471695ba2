/*
 * Reports completed billing purchases to Facebook app events and Branch analytics. trackPurchase
 * takes the purchase's first SKU and looks it up in the product list held by BillingHelper's
 * holder. For each product whose id matches, it logs that product's USD price with the order id.
 * SKUs containing "month" are sent as subscribe events. Other SKUs are logged as a Facebook
 * purchase, plus a Branch purchase or, for the lifetime SKU, a Branch subscribe. A shared instance
 * keeps one Facebook logger.
 */
package com.valtabex.pro.main.mvp.ui.widget.purchase;

import android.os.Bundle;

import com.android.billingclient.api.Purchase;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.facebook.appevents.AppEventsLogger;
import com.valtabex.pro.main.app.billing.BillingHelper;
import com.valtabex.pro.main.mvp.model.entity.Product;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.CurrencyType;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;

public class PurchaseTracker {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static PurchaseTracker instance;
    private AppEventsLogger logger;

    public PurchaseTracker() {
        // Built on the application context from Utils, so the logger is not tied to any activity.
        this.logger = AppEventsLogger.newLogger(Utils.getApp());
    }

    public static PurchaseTracker getInstance() {
        if (instance == null) {
            synchronized (PurchaseTracker.class) {
                if (instance == null) {
                    instance = new PurchaseTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Only the first SKU is read, so a purchase carrying several SKUs is tracked by that one
     * alone. No event is sent when no product matches, and a product id listed twice sends one
     * full set of events per match.
     */
    public void trackPurchase(Purchase purchase) {
        // A substring test, so any SKU with "month" anywhere in it takes the subscription path.
        if (purchase.getSkus().get(0).contains("month")) {//月费产品
            List<Product> productList = BillingHelper.CoinRecorderHolder.getInstance().getProducts();
            for (Product product : productList) {//匹配产品
                if (product.getProduct_id().equals(purchase.getSkus().get(0))) {

                    // The same bundle goes with both Facebook events below, with the order id
                    // stored under two keys.
                    Bundle parameters = new Bundle();
                    parameters.putString("fb_currency", "USD");
                    parameters.putString("fb_order_id", purchase.getOrderId());
                    parameters.putString("coin_order_id", purchase.getOrderId());

                    // The product's USD price is passed as the event's value to sum.
                    logger.logEvent("Subscribe", product.getUsd_price(), parameters);

                    logger.logEvent("Subscribe_new", product.getUsd_price(), parameters);

                    BranchEvent purchaseEvent = new BranchEvent("SUBSCRIBE");
                    purchaseEvent.setCurrency(CurrencyType.USD);
                    purchaseEvent.setRevenue(product.getUsd_price());
                    purchaseEvent.setTransactionID(purchase.getOrderId());
                    BranchUniversalObject buo = new BranchUniversalObject()
                            .setContentMetadata(new ContentMetadata()
                                    .setPrice(product.getUsd_price(), CurrencyType.USD)
                                    .setSku(purchase.getSkus().get(0))
                            );
                    purchaseEvent.addContentItems(buo);
                    purchaseEvent.addCustomDataProperty("purchase_type", "subs");
                    // Logged through whatever activity ActivityUtils reports on top at this
                    // moment.
                    purchaseEvent.logEvent(ActivityUtils.getTopActivity());

                }
            }
        } else {//非月费产品
            List<Product> productList = BillingHelper.CoinRecorderHolder.getInstance().getProducts();
            for (Product product : productList) {//匹配产品

                if (product.getProduct_id().equals(purchase.getSkus().get(0))) {
                    Bundle params = new Bundle();
                    params.putString("fb_content_id", purchase.getSkus().get(0));
                    params.putString("coin_order_id", purchase.getOrderId());
                    // logPurchase takes a BigDecimal amount and a Currency, so the double price
                    // and the "USD" code are converted here.
                    logger.logPurchase(BigDecimal.valueOf(product.getUsd_price()), Currency.getInstance("USD"), params);
                    logger.logEvent("purchase_new", product.getUsd_price(), params);

                    BranchEvent purchaseEvent;
                    // The lifetime SKU is reported to Branch as SUBSCRIBE with purchase_type subs,
                    // like the monthly path, even though Facebook has just recorded it as a
                    // purchase.
                    if (purchase.getSkus().get(0).equals("com.valtabex.pro_lifetime")) {
                        purchaseEvent = new BranchEvent("SUBSCRIBE");
                        purchaseEvent.setCurrency(CurrencyType.USD);
                        purchaseEvent.setRevenue(product.getUsd_price());
                        purchaseEvent.setTransactionID(purchase.getOrderId());

                        BranchUniversalObject buo = new BranchUniversalObject()
                                .setContentMetadata(new ContentMetadata()
                                        .setPrice(product.getUsd_price(), CurrencyType.USD)
                                        .setSku(purchase.getSkus().get(0))
                                );
                        purchaseEvent.addContentItems(buo);
                        purchaseEvent.addCustomDataProperty("purchase_type", "subs");
                    } else {
                        // Every other one-time product uses Branch's standard PURCHASE event and
                        // is tagged inapp.
                        purchaseEvent = new BranchEvent((BRANCH_STANDARD_EVENT.PURCHASE));
                        purchaseEvent.setCurrency(CurrencyType.USD);
                        purchaseEvent.setRevenue(product.getUsd_price());
                        purchaseEvent.setTransactionID(purchase.getOrderId());

                        BranchUniversalObject buo = new BranchUniversalObject()
                                .setContentMetadata(new ContentMetadata()
                                        .setPrice(product.getUsd_price(), CurrencyType.USD)
                                        .setSku(purchase.getSkus().get(0))
                                );
                        purchaseEvent.addContentItems(buo);
                        purchaseEvent.addCustomDataProperty("purchase_type", "inapp");
                    }
                    // Both cases build the Branch event the same way apart from its name and
                    // purchase_type, so this single call logs whichever one was built.
                    purchaseEvent.logEvent(ActivityUtils.getTopActivity());
                }

            }
        }

    }

}
