/*
 * Forwards clicks on a view bound by AnchorDetailActivity_ViewBinding to the activity's
 * onViewClicked, which receives the clicked view itself.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnchorDetailViewClickListener3 extends DebouncingOnClickListener {
    final AnchorDetailActivity_ViewBinding binding;
    final AnchorDetailActivity target;

    AnchorDetailViewClickListener3(AnchorDetailActivity_ViewBinding binding, AnchorDetailActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    /**
     * Called once per accepted tap. Taps that arrive before the main thread re-enables debounced
     * clicks never reach here.
     */
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
