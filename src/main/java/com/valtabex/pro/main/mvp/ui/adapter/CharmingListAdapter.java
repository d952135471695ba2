/*
 * Shows Charming entries as item_charming2 rows, each wrapped in a CharmingItemHolder, with the
 * same layout and holder for every item type.
 */
package com.valtabex.pro.main.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.valtabex.pro.R;
import com.valtabex.pro.main.mvp.model.entity.Charming;
import com.valtabex.pro.main.mvp.ui.holder.CharmingItemHolder;

public class CharmingListAdapter extends DefaultAdapter<Charming> {

    /**
     * Protected, so only this package or a subclass creates it, and it hands no initial list to
     * the base class.
     */
    protected CharmingListAdapter() {
        super(null);
    }

    @Override
    @NonNull
    public BaseHolder<Charming> getHolder(@NonNull View v, int itemType) {
        return new CharmingItemHolder(v);
    }

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.item_charming2;
    }
}
