/*
 * Displays LanguageEntity entries from a caller-supplied list, inflating item_language for every
 * row whatever the view type. LanguageItemHolder fills each row from its entry.
 */
package com.valtabex.pro.main.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.valtabex.pro.R;
import com.valtabex.pro.main.mvp.model.entity.LanguageEntity;
import com.valtabex.pro.main.mvp.ui.holder.LanguageItemHolder;

import java.util.List;

public class LanguageListAdapter extends DefaultAdapter<LanguageEntity> {

    /**
     * The list goes to the base class unchanged.
     */
    public LanguageListAdapter(List<LanguageEntity> infos) {
        super(infos);
    }


    @Override
    @NonNull
    public BaseHolder<LanguageEntity> getHolder(@NonNull View v, int viewType) {
        return new LanguageItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_language;
    }
}
