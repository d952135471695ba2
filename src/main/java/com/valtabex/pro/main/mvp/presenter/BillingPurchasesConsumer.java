/*
 * Forwards a loaded list of SKU details to the product view, which is reached through the
 * presenter's nested presenter. If that view is null, the list is dropped and nothing else
 * happens.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.SkuDetails;
import com.valtabex.pro.main.contract.ProductView;

import io.reactivex.functions.Consumer;

import java.util.List;

class BillingPurchasesConsumer implements Consumer<List<SkuDetails>> {
    final PurchasePresenter purchasePresenter;

    BillingPurchasesConsumer(PurchasePresenter purchasePresenter) {
        this.purchasePresenter = purchasePresenter;
    }

    public void accept(List<SkuDetails> list) throws Exception {
        if (this.purchasePresenter.presenter.mRootView != null) {
            ((ProductView) this.purchasePresenter.presenter.mRootView).showPurchaseDetails(
                    list);
        }
    }
}
