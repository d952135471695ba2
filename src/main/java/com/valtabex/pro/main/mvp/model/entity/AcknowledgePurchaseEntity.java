package com.valtabex.pro.main.mvp.model.entity;

/**
 * Google Play purchase, parsed by Gson from the purchase's original JSON and posted unchanged to
 * recharge/google/consume, so the field names are the keys of that JSON.
 */
public class AcknowledgePurchaseEntity {
    private String orderId;
    private String packageName;
    private String productId;
    private long purchaseTime;
    private String purchaseToken;
}
