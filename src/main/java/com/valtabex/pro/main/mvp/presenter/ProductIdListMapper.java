/*
 * Turns a product list into a Single of their product ids for ProductListSubscriber's chain,
 * keeping the list's order. An empty list yields a Single of an empty list.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.Product;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 取产品id列表
 */
class ProductIdListMapper implements
        Function<List<Product>, SingleSource<List<String>>> {
    final ProductListSubscriber owner;

    ProductIdListMapper(ProductListSubscriber productListSubscriber) {
        this.owner = productListSubscriber;
    }

    @Override
    public SingleSource<List<String>> apply(List<Product> products) throws Exception {
        return Observable
                .fromIterable(products)
                .map(new ProductIdMapper2(this))
                .toList();
    }


}
