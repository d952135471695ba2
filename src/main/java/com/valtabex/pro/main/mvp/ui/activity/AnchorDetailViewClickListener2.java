/*
 * Forwards clicks on a view bound by AnchorDetailActivity_ViewBinding to the activity's
 * onViewClicked, which receives the clicked view itself.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnchorDetailViewClickListener2 extends DebouncingOnClickListener {
    final AnchorDetailActivity_ViewBinding binding;
    final AnchorDetailActivity target;

    AnchorDetailViewClickListener2(AnchorDetailActivity_ViewBinding binding, AnchorDetailActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    /**
     * The base onClick calls this, then drops further debounced clicks until the main thread
     * re-enables them.
     */
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
