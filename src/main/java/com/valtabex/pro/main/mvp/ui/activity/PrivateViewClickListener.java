/*
 * Sends each debounced click on a view bound by PrivateActivity_ViewBinding to
 * PrivateActivity.onViewClicked, which receives the clicked view. ButterKnife then drops clicks
 * until it re-enables them.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivateViewClickListener extends DebouncingOnClickListener {
    final PrivateActivity_ViewBinding binding;
    final PrivateActivity target;

    PrivateViewClickListener(PrivateActivity_ViewBinding binding, PrivateActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
