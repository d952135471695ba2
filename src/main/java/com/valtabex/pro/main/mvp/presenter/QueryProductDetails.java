/*
 * Chain step that turns a list of product ids into a Single of SkuDetails by wrapping an
 * InAppQuerySingle. Single.create defers the work, so the query runs when the Single is
 * subscribed, once per subscriber.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.SkuDetails;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 把产品id列表交给 {@link InAppQuerySingle} 查询
 */
class QueryProductDetails implements Function<List<String>, SingleSource<List<SkuDetails>>> {
    final ProductListSubscriber presenter;
    QueryProductDetails(ProductListSubscriber HomePresenter) {
        this.presenter = HomePresenter;
    }

    @Override
    public SingleSource<List<SkuDetails>> apply(List<String> productIdList) throws Exception {
        return Single.create(new InAppQuerySingle(this, productIdList));
    }
}
