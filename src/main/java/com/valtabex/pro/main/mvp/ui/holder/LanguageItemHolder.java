/*
 * Shows one language's name and shows or hides a check mark from the entity's selected flag.
 */
package com.valtabex.pro.main.mvp.ui.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;
import com.valtabex.pro.R;
import com.valtabex.pro.main.mvp.model.entity.LanguageEntity;

/**
 * One language row: its name, and a check mark when it is the selected one.
 */
public class LanguageItemHolder extends BaseHolder<LanguageEntity> {
    private final TextView tvLanguageName;
    private final ImageView ivLanguageSelected;

    public LanguageItemHolder(View itemView) {
        super(itemView);
        tvLanguageName = itemView.findViewById(R.id.tv_language_name);
        ivLanguageSelected = itemView.findViewById(R.id.iv_language_selected);
    }

    @Override
    public void setData(@NonNull LanguageEntity data, int position) {
        tvLanguageName.setText(data.getName());
        // INVISIBLE rather than GONE keeps the mark's space, so rows keep the same layout whether
        // or not their language is selected.
        ivLanguageSelected.setVisibility(data.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }
}
