/*
 * View contract for media purchases. The presenter passes it a MediaEntity with a checkPaged flag
 * and server products. It also gets Google Play SkuDetails, both as a list and as a map keyed by
 * string, and purchase errors.
 */
package com.valtabex.pro.main.contract;

import com.android.billingclient.api.SkuDetails;
import com.jess.arms.mvp.IView;
import com.valtabex.pro.main.app.billing.PendingAction;
import com.valtabex.pro.main.mvp.model.entity.MediaEntity;
import com.valtabex.pro.main.mvp.model.entity.Product;

import java.util.HashMap;
import java.util.List;

public interface MediaPurchaseView extends IView {
    void showPurchaseError(PendingAction pendingAction);
    void showPurchaseMap(HashMap<String, SkuDetails> googlePurchaseMap);
    void showMedia(boolean checkPaged, MediaEntity entity);
    void showProducts(List<Product> products);
    void showPurchaseItems(List<SkuDetails> purchases);
}
