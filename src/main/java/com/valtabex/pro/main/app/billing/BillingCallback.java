package com.valtabex.pro.main.app.billing;

import com.android.billingclient.api.SkuDetails;

/**
 * A screen that buys the product the user picked in one of its panels.
 */
public interface BillingCallback {
    void purchase(SkuDetails skuDetails);
}
