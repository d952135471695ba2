package com.valtabex.pro.main.mvp.presenter;

import com.android.billingclient.api.J;
import com.android.billingclient.api.V;
import com.android.billingclient.api.Y;

import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.List;

class InAppPurchaseQueryListener implements Y {
    final InAppQuerySingle owner;
    final SingleEmitter emitter;

    InAppPurchaseQueryListener(InAppQuerySingle owner, SingleEmitter emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }

    /**
     * The Single never signals an error, so subscribers cannot tell a failed query from one with
     * no purchases.
     */
    @Override
    public void a(J result, List<V> purchases) {
        if (result.a() == 0) {
            emitter.onSuccess(purchases);
        } else {
            // A failed query yields an empty list.
            emitter.onSuccess(new ArrayList<V>());
        }
    }
}
