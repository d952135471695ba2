/*
 * Handles the unlock screen's product list. Given a success code, data and a live view, it stores
 * every product in the billing helper, shows those whose coin is positive, and starts a Play query
 * for their ids, whose result goes to SkuDisplayConsumer. Errors are handled by the
 * ErrorHandleSubscriber base.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.annotation.SuppressLint;

import com.valtabex.pro.main.app.billing.BillingHelper;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.Product;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The unlock screen's coin products (coin > 0): shown at once with the server's prices, then their
 * Play details are asked for and shown (SkuDisplayConsumer).
 */
class UnlockSkuLoader extends ErrorHandleSubscriber<BaseResponse<List<Product>>> {
    final UnlockAlbumsPresenter albumsPresenter;

    UnlockSkuLoader(UnlockAlbumsPresenter albumsPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.albumsPresenter = albumsPresenter;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onNext(BaseResponse<List<Product>> response) {
        // A code other than "0", missing data or a destroyed view ends the call here, before
        // anything is saved or shown.
        if (!"0".equals(response.getCode()) || response.getData() == null || albumsPresenter.mRootView == null) {
            return;
        }
        // Every product is saved, including those skipped below.
        BillingHelper.CoinRecorderHolder.getInstance().saveProducts(response.getData());
        List<Product> coins = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (Product product : response.getData()) {
            // Products with coin of zero or less are skipped. For example, with coins 100 and 0,
            // only the first is shown and queried.
            if (product.getCoin() > 0) {
                coins.add(product);
                ids.add(product.getProduct_id());
            }
        }
        albumsPresenter.mRootView.showProducts(coins);
        // The subscription returned here is not kept, which is what the CheckResult suppression
        // covers.
        Single.create(new UnlockSkuQueryOnSubscribe(this, ids)).subscribe(new SkuDisplayConsumer(this));
    }
}
