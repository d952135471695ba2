/*
 * Gift request with a recipient id and a gift id, each set by setter. Unset ids stay 0.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class GiftGiveReq {
    private int to_uid;
    private int gift_id;

    public void setTo_uid(int to_uid) {
        this.to_uid = to_uid;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }
}
