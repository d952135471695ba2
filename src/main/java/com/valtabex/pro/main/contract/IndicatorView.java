/*
 * View contract for an indicator purchase screen. It receives a single SkuDetails item, purchase
 * errors and a SKU map keyed by string.
 */
package com.valtabex.pro.main.contract;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.jess.arms.mvp.IView;
import com.valtabex.pro.main.app.billing.PendingAction;
import com.valtabex.pro.main.mvp.model.entity.IndicatorEntity;

import java.util.HashMap;
import java.util.List;

public interface IndicatorView extends IView {

    void showIndicator(SkuDetails item);
    void showPurchaseError(PendingAction pendingAction);
    void showPurchaseMap(HashMap<String, SkuDetails> googlePurchaseMap);
    /**
     * The view owns the indicator list, its RecyclerView adapter and its Activity, and hands them
     * out through these getters.
     */
    List<IndicatorEntity> getIndicators();
    RecyclerView.Adapter getIndicatorAdapter();
    Activity getActivity();
}
