package com.valtabex.pro.main.mvp.ui.holder;

import android.support.annotation.NonNull;
import android.view.View;

import com.valtabex.pro.main.mvp.model.entity.PermissionEntity;

import com.jess.arms.base.BaseHolder;

/**
 * One row of PermissionListAdapter. PermissionEntity has no fields, so the row shows nothing of it.
 */
public class PermissionItemHolder extends BaseHolder<PermissionEntity> {

    public PermissionItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(@NonNull PermissionEntity data, int position) {
    }
}
