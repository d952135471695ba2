/*
 * Maps one Product to its product id; this is the per-item step that ProductIdListMapper applies
 * to every product in the list.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.Product;

import io.reactivex.functions.Function;

/**
 * 取出产品id
 */
class ProductIdMapper2 implements Function<Product, String> {

    final ProductIdListMapper owner;
    ProductIdMapper2(ProductIdListMapper productIdListMapper) {
        this.owner = productIdListMapper;
    }

    @Override
    public String apply(Product entity) throws Exception {
        return entity.getProduct_id();
    }
}
