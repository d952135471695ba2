/*
 * Passes a loaded product list to the view reached through the owner's presenter field. The call
 * is skipped when that view is null.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.Product;

import io.reactivex.functions.Consumer;

import java.util.List;

class ProductListConsumer implements Consumer<List<Product>> {
    final PurchasePresenter owner;

    ProductListConsumer(PurchasePresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void accept(List<Product> data) throws Exception {
        if (owner.presenter.mRootView != null) {
            owner.presenter.mRootView.showProducts(data);
        }
    }
}
