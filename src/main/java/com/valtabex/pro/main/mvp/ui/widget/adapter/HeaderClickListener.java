/*
 * Forwards every click to onHeaderClick on the adapter the given load holder points to, read at
 * click time.
 */
package com.valtabex.pro.main.mvp.ui.widget.adapter;

import android.view.View;

class HeaderClickListener implements View.OnClickListener {
    final LoadMoreAdapter.AdapterLoadHolder holder;

    HeaderClickListener(LoadMoreAdapter.AdapterLoadHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.adapter.onHeaderClick();
    }
}
