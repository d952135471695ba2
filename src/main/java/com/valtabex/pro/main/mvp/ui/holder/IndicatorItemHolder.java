package com.valtabex.pro.main.mvp.ui.holder;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.valtabex.pro.R;
import com.valtabex.pro.main.mvp.model.entity.IndicatorEntity;

/**
 * One dot of a page indicator, marked selected for the page in view.
 */
public class IndicatorItemHolder extends BaseHolder<IndicatorEntity> {
    private final View dotView;

    public IndicatorItemHolder(View itemView) {
        super(itemView);
        dotView = itemView.findViewById(R.id.view_indicator_dot);
    }

    @Override
    public void setData(@NonNull IndicatorEntity data, int position) {
        dotView.setSelected(data.isSelected());
    }
}
