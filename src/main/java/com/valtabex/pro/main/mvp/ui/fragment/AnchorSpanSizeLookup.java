/*
 * Makes the last adapter position span both grid columns and every other position one. For
 * example, with 9 positions only position 8 takes 2.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.support.v7.widget.GridLayoutManager;

/**
 * item的最后一个占2列，其它占1列
 */
class AnchorSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final StatusAnchorsFragment fragment;

    AnchorSpanSizeLookup(StatusAnchorsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        return (position == fragment.recyclerView.getAdapter().getItemCount() - 1) ? 2 : 1;
    }

}
