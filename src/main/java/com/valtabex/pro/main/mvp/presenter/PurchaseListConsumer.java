/*
 * Shows the SKU details found by a ProductListSubscriber query in GiftPurchaseView, together with
 * that query's index. If the presenter has no view, the list is discarded.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.SkuDetails;
import com.valtabex.pro.main.contract.GiftPurchaseView;

import io.reactivex.functions.Consumer;

import java.util.List;

class PurchaseListConsumer implements Consumer<List<SkuDetails>> {
    final ProductListSubscriber query;

    PurchaseListConsumer(ProductListSubscriber query) {
        this.query = query;
    }

    @Override
    public void accept(List<SkuDetails> purchases) throws Exception {
        if (query.presenter.mRootView != null) {
            ((GiftPurchaseView) query.presenter.mRootView).showPurchaseItems(purchases, query.index);
        }
    }
}
