/*
 * Forwards clicks on a view bound by AnchorDetailActivity_ViewBinding to the activity's
 * onViewClicked, which receives the clicked view itself.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnchorDetailViewClickListener1 extends DebouncingOnClickListener {
    final AnchorDetailActivity_ViewBinding binding;
    final AnchorDetailActivity target;

    AnchorDetailViewClickListener1(AnchorDetailActivity_ViewBinding binding, AnchorDetailActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    /**
     * ButterKnife's base onClick calls this, then drops debounced clicks until the main thread
     * re-enables them.
     */
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
