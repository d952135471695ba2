/*
 * Relays PrivateMediaItemHolder clicks to the PrivateListAdapter's listener, with the bound row's
 * position and the entry at index id of the adapter's list.
 */
package com.valtabex.pro.main.mvp.ui.adapter;

import android.view.View;

import com.valtabex.pro.main.mvp.ui.holder.PrivateMediaItemHolder;

class PrivateClickListener implements PrivateMediaItemHolder.PrivateMediaItemClickListener {
    final PrivateListAdapter adapter;
    final int position;

    PrivateClickListener(PrivateListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onItemClick(View v, int id) {
        // Only an empty list is ruled out here; id must still be a valid index into mInfos.
        if (adapter.listener != null && adapter.mInfos.size() > 0) {
            adapter.listener.onItemClick(v, position, adapter.mInfos.get(id), id);
        }
    }
}
