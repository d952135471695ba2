package com.valtabex.pro.main.mvp.ui.activity;

import com.valtabex.pro.main.mvp.model.entity.Product;

import java.util.Comparator;

/**
 * Orders the coin products from the fewest coins to the most.
 */
class ProductComparator implements Comparator<Product> {
    final GetCoinsActivity activity;

    ProductComparator(GetCoinsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Product first, Product second) {
        return Integer.compare(first.getCoin(), second.getCoin());
    }
}
