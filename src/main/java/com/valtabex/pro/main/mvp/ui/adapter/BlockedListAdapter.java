/*
 * Shows BlockedEntity rows from a caller-supplied list, using item_blocked rows in
 * BlockedItemHolder. On each bind the base class fills the row first, and then the holder gets a
 * fresh BlockedClickListener. Clicks therefore reach whatever BlockedItemListener was set through
 * setListener.
 */
package com.valtabex.pro.main.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.valtabex.pro.R;
import com.valtabex.pro.main.mvp.model.entity.BlockedEntity;
import com.valtabex.pro.main.mvp.ui.holder.BlockedItemHolder;

import java.util.List;

public class BlockedListAdapter extends DefaultAdapter<BlockedEntity> {
    /**
     * Stays null until setListener is called; BlockedClickListener reads it at click time and
     * drops the click while it is null.
     */
    protected BlockedItemListener listener = null;

    public BlockedListAdapter(List<BlockedEntity> infos) {
        super(infos);
    }

    public void setListener(BlockedItemListener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public BaseHolder<BlockedEntity> getHolder(@NonNull View v, int itemType) {
        BlockedItemHolder holder = new BlockedItemHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder<BlockedEntity> holder, int position) {
        super.onBindViewHolder(holder, position);
        // The bound row's position is what the click listener stores and reports as position.
        ((BlockedItemHolder) holder).setListener(new BlockedClickListener(this, position));
    }

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.item_blocked;
    }

    /**
     * Receives the clicked view, the row position, the entry at index id, and id itself.
     */
    public interface BlockedItemListener<T> {
        void onItemClick(@NonNull View v, int position, @NonNull T value, int id);
    }
}
