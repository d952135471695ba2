/*
 * Shows GiftResponse entries as item_gift rows filled by GiftItemHolder; the view type changes
 * neither the layout nor the holder.
 */
package com.valtabex.pro.main.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.valtabex.pro.R;
import com.valtabex.pro.main.mvp.model.entity.GiftResponse;
import com.valtabex.pro.main.mvp.ui.holder.GiftItemHolder;

import java.util.List;

public class VideoGiftListAdapter extends DefaultAdapter<GiftResponse> {
    /**
     * The caller's list is handed to the base class, which binds rows from it.
     */
    public VideoGiftListAdapter(List<GiftResponse> infos) {
        super(infos);
    }

    @Override
    @NonNull
    public BaseHolder<GiftResponse> getHolder(@NonNull View v, int viewType) {
        return new GiftItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_gift;
    }
}
