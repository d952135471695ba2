/*
 * Shows PermissionEntity entries as item_permission rows filled by PermissionItemHolder, using the
 * same layout and holder for every view type.
 */
package com.valtabex.pro.main.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.valtabex.pro.R;
import com.valtabex.pro.main.mvp.model.entity.PermissionEntity;
import com.valtabex.pro.main.mvp.ui.holder.PermissionItemHolder;

public class PermissionListAdapter extends DefaultAdapter<PermissionEntity> {

    /**
     * Protected, and it hands no initial list to the base class.
     */
    protected PermissionListAdapter() {
        super(null);
    }

    @Override
    @NonNull
    public BaseHolder<PermissionEntity> getHolder(@NonNull View v, int itemType) {
        return new PermissionItemHolder(v);
    }

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.item_permission;
    }
}
