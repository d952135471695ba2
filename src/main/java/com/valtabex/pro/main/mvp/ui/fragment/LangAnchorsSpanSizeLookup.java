/*
 * Grid span rule for the language anchors list: the final adapter item takes two spans, all others
 * one.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.support.v7.widget.GridLayoutManager;

class LangAnchorsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final LangAnchorsFragment fragment;

    LangAnchorsSpanSizeLookup(LangAnchorsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // For 4 items, only position 3 spans 2.
        return (position == fragment.recyclerView.getAdapter().getItemCount() - 1) ? 2 : 1;
    }

}
