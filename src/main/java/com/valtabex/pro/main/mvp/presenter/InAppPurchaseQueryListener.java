/*
 * Turns a billing-library SKU details callback into a result on the RxJava SingleEmitter supplied
 * by InAppQuerySingle. Both branches call onSuccess, so downstream code never receives an error
 * and sees a failure only as an empty list.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.List;

class InAppPurchaseQueryListener implements SkuDetailsResponseListener {
    final InAppQuerySingle owner;
    final SingleEmitter emitter;

    InAppPurchaseQueryListener(InAppQuerySingle owner, SingleEmitter emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> purchases) {
        // Code 0 is OK, and the library's list is forwarded without filtering.
        if (result.getResponseCode() == 0) {
            emitter.onSuccess(purchases);
        } else {
            // A failed query yields an empty list.
            emitter.onSuccess(new ArrayList<SkuDetails>());
        }
    }
}
