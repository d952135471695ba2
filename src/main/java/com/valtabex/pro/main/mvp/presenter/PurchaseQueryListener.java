/*
 * Turns the billing client's product-details callback for the unlock query into a Single result. A
 * response code of 0 emits the returned list, and any other code emits an empty list.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.List;

class PurchaseQueryListener implements SkuDetailsResponseListener {
    final UnlockSkuQueryOnSubscribe presenter;
    final SingleEmitter emitter;

    PurchaseQueryListener(UnlockSkuQueryOnSubscribe onSubscribe, SingleEmitter emitter) {
        presenter = onSubscribe;
        this.emitter = emitter;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        if (billingResult.getResponseCode() == 0) {
            emitter.onSuccess(list);
        } else {
            // Failures become an empty successful list, so whoever subscribes never receives
            // onError from this callback.
            emitter.onSuccess(new ArrayList<>());
        }
    }
}
