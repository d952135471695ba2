package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.SkuDetails;
import com.valtabex.pro.main.app.billing.BillingHelper;

import java.util.List;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Asks Play for the details of the unlock screen's coin products ("inapp"); a failed query gives
 * an empty list (PurchaseQueryListener).
 */
class UnlockSkuQueryOnSubscribe implements SingleOnSubscribe<List<SkuDetails>> {
    final UnlockSkuLoader loader;
    final List<String> skus;

    UnlockSkuQueryOnSubscribe(UnlockSkuLoader loader, List<String> skus) {
        this.loader = loader;
        this.skus = skus;
    }

    @Override
    public void subscribe(SingleEmitter<List<SkuDetails>> emitter) {
        BillingHelper.CoinRecorderHolder.getInstance().queryProductDetails(skus, "inapp", new PurchaseQueryListener(this, emitter));
    }
}
