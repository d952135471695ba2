/*
 * Forwards a FeedItemHolder click to the FeedAdapter's listener, with the position fixed at
 * construction and the entry at index id of the adapter's list.
 */
package com.valtabex.pro.main.mvp.ui.adapter;

import android.view.View;

import com.valtabex.pro.main.mvp.ui.holder.FeedItemHolder;

class FeedClickListener implements FeedItemHolder.FeedItemClickListener {
    final FeedAdapter adapter;
    final int position;

    FeedClickListener(FeedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onItemClick(View v, int id) {
        // The click is dropped while no listener is set or the list is empty; id must still be a
        // valid index.
        if (adapter.listener != null && adapter.mInfos.size() > 0) {
            adapter.listener.onItemClick(v, position, adapter.mInfos.get(id), id);
        }
    }
}
