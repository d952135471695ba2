/*
 * Source for a Single that asks the shared BillingHelper for details of the given product IDs of
 * type "inapp". The answer arrives later through InAppPurchaseQueryListener, which completes the
 * emitter with a list.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.SkuDetails;
import com.valtabex.pro.main.app.billing.BillingHelper;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

class InAppQuerySingle implements SingleOnSubscribe<List<SkuDetails>> {

    final QueryProductDetails owner;
    final List purchases;

    InAppQuerySingle(QueryProductDetails owner, List purchases) {
        this.owner = owner;
        this.purchases = purchases;
    }

    @Override
    public void subscribe(SingleEmitter<List<SkuDetails>> emitter) throws Exception {
        // The query runs on each subscription, not when this object is created.
        BillingHelper.CoinRecorderHolder.getInstance().queryProductDetails(purchases, "inapp", new InAppPurchaseQueryListener(this, emitter));
    }

}
