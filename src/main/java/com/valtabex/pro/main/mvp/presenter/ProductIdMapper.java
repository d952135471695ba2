/*
 * Maps one Product to its product id string, and ProductListToIdsMapper applies it to each element
 * of a product list.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.Product;

import io.reactivex.functions.Function;

class ProductIdMapper implements Function<Product, String> {
    final ProductListToIdsMapper owner;

    ProductIdMapper(ProductListToIdsMapper owner) {
        this.owner = owner;
    }

    @Override
    public String apply(Product product) throws Exception {
        return product.getProduct_id();
    }
}
