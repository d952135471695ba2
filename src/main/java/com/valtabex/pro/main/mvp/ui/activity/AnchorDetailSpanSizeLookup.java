/*
 * Makes grid position 0 span three columns and every other position one column, so the first item
 * fills a whole row of a three-span grid.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.v7.widget.GridLayoutManager;

class AnchorDetailSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final AnchorDetailActivity activity;

    AnchorDetailSpanSizeLookup(AnchorDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public int getSpanSize(int position) {
        if (position == 0) {
            return 3;
        } else {
            return 1;
        }
    }
}
