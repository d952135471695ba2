/*
 * View contract for the product screen. It receives the product list, Play Billing SkuDetails
 * results, a PendingAction to purchase, and a consumed signal for each pay category.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IView;
import com.valtabex.pro.main.app.billing.PendingAction;
import com.valtabex.pro.main.mvp.model.entity.Product;

import java.util.List;

public interface ProductView extends IView {
    void onConsumed(int payCategory);

    void showProducts(List<Product> productList);

    void onPurchase(PendingAction pendingAction);

    void showPurchaseDetails(List<com.android.billingclient.api.SkuDetails> results);
}
