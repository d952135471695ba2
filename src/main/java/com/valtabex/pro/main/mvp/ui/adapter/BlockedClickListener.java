/*
 * Relays clicks from a BlockedItemHolder to the adapter's BlockedItemListener, passing on the
 * stored row position and the entry found by the click's id.
 */
package com.valtabex.pro.main.mvp.ui.adapter;

import android.view.View;

import com.valtabex.pro.main.mvp.ui.holder.BlockedItemHolder;

class BlockedClickListener implements BlockedItemHolder.BlockedItemClickListener {
    final BlockedListAdapter adapter;
    final int position;

    BlockedClickListener(BlockedListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onItemClick(View v, int id) {
        // id indexes mInfos; the size check only rules out an empty list.
        if (adapter.listener != null && adapter.mInfos.size() > 0) {
            adapter.listener.onItemClick(v, position, adapter.mInfos.get(id), id);
        }
    }
}
