package com.valtabex.pro.main.app.billing;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;

/**
 * Hears BillingHelper's purchases: a new purchase just paid for, with its product type ("inapp"
 * or "subs"), and a purchase of the user's history that may still need to be sent to the server.
 */
public interface PurchaseUpdateListener {
    void onPurchaseStarted(Purchase purchase, String productType);

    void onPurchaseUpdated(PurchaseHistoryRecord purchase);
}
