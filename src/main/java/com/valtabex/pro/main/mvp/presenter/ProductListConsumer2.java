/*
 * Passes the product list and the owning ProductListSubscriber's index to the GiftPurchaseView's
 * showProducts. When mRootView is null, the list is dropped without notice.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.contract.GiftPurchaseView;
import com.valtabex.pro.main.mvp.model.entity.Product;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 显示产品价格
 */

class ProductListConsumer2 implements Consumer<List<Product>> {
    final ProductListSubscriber owner;

    ProductListConsumer2(ProductListSubscriber owner) {
        this.owner = owner;
    }


    @Override
    public void accept(List<Product> productList) throws Exception {
        if (owner.presenter.mRootView != null) {
            ((GiftPurchaseView) owner.presenter.mRootView).showProducts(productList, owner.index);
        }
    }
}
