/*
 * Forwards FollowItemHolder clicks to the FollowListAdapter's listener. A plain click calls
 * onItemFollow and a long click calls onItemCancel, each with the stored position, the entry at
 * index id, and id.
 */
package com.valtabex.pro.main.mvp.ui.adapter;

import android.view.View;

import com.valtabex.pro.main.mvp.ui.holder.FollowItemHolder;

class FollowClickListener implements FollowItemHolder.FollowItemClickListener {
    final FollowListAdapter adapter;
    final int position;

    FollowClickListener(FollowListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onItemClick(View v, int id) {
        if (adapter.listener != null && adapter.mInfos.size() > 0) {
            adapter.listener.onItemFollow(v, position, adapter.mInfos.get(id), id);
        }
    }

    @Override
    public void onItemLongClick(View v, int id) {
        // Uses the same guard as a plain click: with no listener set or an empty list, the event
        // is dropped.
        if (adapter.listener != null && adapter.mInfos.size() > 0) {
            adapter.listener.onItemCancel(v, position, adapter.mInfos.get(id), id);
        }
    }
}
