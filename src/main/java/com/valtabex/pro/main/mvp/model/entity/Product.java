/*
 * Coin product with a price, a discount and two titles, which the client pairs with Play Billing
 * details for the same item.
 */
package com.valtabex.pro.main.mvp.model.entity;

import com.android.billingclient.api.SkuDetails;

/**
 * A coin product. skuDetails is filled on the client from Google Play and is not part of the JSON.
 */
public class Product {
    private String product_id;
    private int coin;
    private double usd_price;
    /**
     * original_price is the only server field with a setter, so the client can replace it after
     * loading. It is a String, while usd_price is a double.
     */
    private String original_price;
    private String title_ar;
    private String title_en;
    private int discount;
    /**
     * Stays null until setSkuDetails is called, so getSkuDetails returns null before then.
     */
    private transient SkuDetails skuDetails;

    public String getProduct_id() {
        return product_id;
    }

    public int getCoin() {
        return coin;
    }

    public double getUsd_price() {
        return usd_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getTitle_ar() {
        return title_ar;
    }

    public String getTitle_en() {
        return title_en;
    }

    public int getDiscount() {
        return discount;
    }

    public SkuDetails getSkuDetails() {
        return skuDetails;
    }

    public void setSkuDetails(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }
}
