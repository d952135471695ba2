/*
 * Maps a list of product ids to a Single that queries their details. The billing query starts only
 * when that Single is subscribed, through SkuQueryOnSubscribe.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.SkuDetails;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

class SkuQueryFunction implements Function<List<String>, SingleSource<List<SkuDetails>>> {

    final PurchasePresenter helper;

    SkuQueryFunction(PurchasePresenter purchasePresenter) {
        helper = purchasePresenter;
    }

    @Override
    public SingleSource<List<SkuDetails>> apply(List<String> strings) throws Exception {
        // A new Single is built for each input list, so each list gets its own query.
        return Single.create(new SkuQueryOnSubscribe(this, strings));
    }
}
