/*
 * Displays IndicatorEntity entries from a caller-supplied list, inflating item_indicator for every
 * row whatever the view type. IndicatorItemHolder fills each row from its entry.
 */
package com.valtabex.pro.main.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.valtabex.pro.R;
import com.valtabex.pro.main.mvp.model.entity.IndicatorEntity;
import com.valtabex.pro.main.mvp.ui.holder.IndicatorItemHolder;

import java.util.List;

public class IndicatorListAdapter extends DefaultAdapter<IndicatorEntity> {

    /**
     * The list goes to the base class unchanged.
     */
    public IndicatorListAdapter(List<IndicatorEntity> infos) {
        super(infos);
    }


    @Override
    @NonNull
    public BaseHolder<IndicatorEntity> getHolder(@NonNull View v, int viewType) {
        return new IndicatorItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_indicator;
    }
}
