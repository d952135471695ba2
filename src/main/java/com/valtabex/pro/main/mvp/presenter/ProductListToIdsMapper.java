/*
 * Turns a product list into a Single that emits the products' ids in the same order. The list is
 * streamed element by element, each element is mapped by ProductIdMapper, and the results are
 * collected back with toList, so an empty list yields an empty id list.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.Product;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

class ProductListToIdsMapper implements Function<List<Product>, SingleSource<List<String>>> {

    final PurchasePresenter owner;

    ProductListToIdsMapper(PurchasePresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public SingleSource<List<String>> apply(List<Product> products) throws Exception {
        return Observable.fromIterable(products)
                .map(new ProductIdMapper(this))
                .toList();
    }
}
