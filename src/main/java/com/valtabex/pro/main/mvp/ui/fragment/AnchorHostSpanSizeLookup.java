/*
 * Grid span rule that gives the last adapter item two spans and every other item one, reading the
 * count from the fragment's recycler view.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.support.v7.widget.GridLayoutManager;

/**
 * item的最后一个占2列，其它占1列
 */
class AnchorHostSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final AnchorHostFragment fragment;

    AnchorHostSpanSizeLookup(AnchorHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // With 7 items, position 6 gets 2 spans and 0 to 5 get 1; the adapter must be set first.
        return (position == fragment.recyclerView.getAdapter().getItemCount() - 1) ? 2 : 1;
    }

}
