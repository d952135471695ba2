/*
 * Starts a billing product-details query of type "inapp" when its Single is subscribed. An
 * InAppQueryListener holding the Single's emitter emits the result.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.SkuDetails;
import com.valtabex.pro.main.app.billing.BillingHelper;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

class SkuQueryOnSubscribe implements SingleOnSubscribe<List<SkuDetails>> {

    final SkuQueryFunction helper;

    final List skus;

    SkuQueryOnSubscribe(SkuQueryFunction purchasePresenter, List list) {
        helper = purchasePresenter;
        skus = list;
    }

    @Override
    public void subscribe(SingleEmitter<List<SkuDetails>> emitter) throws Exception {
        // The Single ends only when the listener's callback runs; every response, failed or not,
        // ends in onSuccess.
        BillingHelper.CoinRecorderHolder.getInstance().queryProductDetails(skus, "inapp", new InAppQueryListener(this, emitter));
    }
}
