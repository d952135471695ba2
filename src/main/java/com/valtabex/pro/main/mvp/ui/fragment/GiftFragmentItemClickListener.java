/*
 * Relays a gift item click from the fragment's inner adapter to whatever listener the fragment
 * holds in itemClickListener, passing view, type, gift and position unchanged.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.DefaultAdapter;
import com.valtabex.pro.main.mvp.model.entity.GiftResponse;

class GiftFragmentItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener<GiftResponse> {
    final GiftFragmentFragment fragment;

    GiftFragmentItemClickListener(GiftFragmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(@NonNull View view, int viewType, @NonNull GiftResponse gift, int position) {
        // 下层的事件需要向上丢
        if (fragment.itemClickListener != null) {
            // With no listener set, the click is dropped silently.
            fragment.itemClickListener.onItemClick(view, viewType, gift, position);
        }
    }
}
