/*
 * View contract for gift and purchase screens. The presenter hands it gift-send results,
 * message-check results and errors, Google Play SkuDetails as a map and as a list, server
 * products, text messages, a purchase count and a coin balance.
 */
package com.valtabex.pro.main.contract;

import com.android.billingclient.api.SkuDetails;
import com.jess.arms.mvp.IView;
import com.valtabex.pro.main.app.billing.PendingAction;
import com.valtabex.pro.main.app.greendao.TextMessageEntity;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.CheckMessageRes;
import com.valtabex.pro.main.mvp.model.entity.GiftRes;
import com.valtabex.pro.main.mvp.model.entity.GiftResponse;
import com.valtabex.pro.main.mvp.model.entity.Product;

import java.util.HashMap;
import java.util.List;

public interface GiftPurchaseView extends IView {
    /**
     * The giftId of the request travels with its reply, so the view can match the two when several
     * sends are in flight.
     */
    void showGiftResponse(int giftId, BaseResponse<GiftRes> response);
    /**
     * Success and error callbacks both carry the messageId, so either outcome can be tied to the
     * message it checked.
     */
    void showCheckMessageResult(long messageId, BaseResponse<CheckMessageRes> response);
    void showCheckMessageError(long messageId, String error);
    void showPurchaseError(PendingAction pendingAction);
    void showPurchaseMap(HashMap<String, SkuDetails> purchaseMap);
    /**
     * Products and SKU items each arrive with an int errorCode alongside the list.
     */
    void showProducts(List<Product> products, int errorCode);
    void showTextMessages(boolean checkExists, List<TextMessageEntity> newMessages);
    void showPurchaseCount(int size);
    void showPurchaseItems(List<SkuDetails> purchases, int errorCode);
    void showGifts(List<GiftResponse> gifts);
    void showCoinBalance(int checkCoinBalance);
}
