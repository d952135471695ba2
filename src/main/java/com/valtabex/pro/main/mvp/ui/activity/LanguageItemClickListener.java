/*
 * Handles a tap on a row of the language list. It stores the row's index on the activity, then
 * rewrites every entry's selected flag so that only that row is set. It finishes by refreshing the
 * whole adapter.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.DefaultAdapter;
import com.valtabex.pro.main.mvp.model.entity.LanguageEntity;

import java.util.List;

/**
 * A tap on a language selects it alone and remembers its index for confirm.
 */
class LanguageItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener<LanguageEntity> {
    final LanguageActivity activity;

    LanguageItemClickListener(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull View view, int viewType, @NonNull LanguageEntity data, int position) {
        // Stored before the flags change so that the confirm step reads the same index the flags
        // show.
        activity.selectedIndex = position;
        List<LanguageEntity> languages = activity.getLanguages();
        // Example: three languages and a tap at position 1 give the flags false, true, false,
        // which also clears any earlier pick.
        for (int i = 0; i < languages.size(); i++) {
            languages.get(i).setSelected(i == position);
        }
        // A full refresh is used because both the newly and the previously selected rows may have
        // changed.
        activity.getLanguageAdapter().notifyDataSetChanged();
    }
}
