/*
 * Shows PrivateVideo entries as item_private_media rows in PrivateMediaItemHolder. On each bind
 * the base class fills the row, and then a new PrivateClickListener holding that position is
 * attached. Clicks reach the PrivateItemListener stored in the listener field.
 */
package com.valtabex.pro.main.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.valtabex.pro.R;
import com.valtabex.pro.main.mvp.model.entity.PrivateVideo;
import com.valtabex.pro.main.mvp.ui.holder.PrivateMediaItemHolder;

public class PrivateListAdapter extends DefaultAdapter<PrivateVideo> {
    /**
     * There is no setter here, so it stays null until assigned from this package or a subclass;
     * clicks are dropped while it is null.
     */
    protected PrivateItemListener listener;

    protected PrivateListAdapter() {
        super(null);
    }

    @Override
    @NonNull
    public BaseHolder<PrivateVideo> getHolder(@NonNull View v, int itemType) {
        PrivateMediaItemHolder holder = new PrivateMediaItemHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder<PrivateVideo> holder, int position) {
        super.onBindViewHolder(holder, position);
        // The bound row's position is what the click listener stores and reports as position.
        ((PrivateMediaItemHolder) holder).setListener(new PrivateClickListener(this, position));
    }

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.item_private_media;
    }

    /**
     * Receives the clicked view, the row position, the entry at index id, and id itself.
     */
    public interface PrivateItemListener<T> {
        void onItemClick(@NonNull View v, int position, @NonNull T value, int id);
    }
}
