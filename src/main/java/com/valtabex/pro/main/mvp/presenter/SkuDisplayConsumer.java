/*
 * Passes a loaded list of product details to the purchase view. It reaches the albums presenter's
 * view through the UnlockSkuLoader it was built with.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.SkuDetails;
import com.valtabex.pro.main.contract.MediaPurchaseView;

import io.reactivex.functions.Consumer;

import java.util.List;

class SkuDisplayConsumer implements Consumer<List<SkuDetails>> {
    final UnlockSkuLoader presenter;

    SkuDisplayConsumer(UnlockSkuLoader loader) {
        presenter = loader;
    }

    @Override
    public void accept(List<SkuDetails> list) throws Exception {
        // A detached view drops the list. Otherwise the view is cast to MediaPurchaseView, which
        // the bound view must implement.
        if (presenter.albumsPresenter.mRootView == null) {
            return;
        }
        ((MediaPurchaseView) presenter.albumsPresenter.mRootView).showPurchaseItems(list);
    }
}
