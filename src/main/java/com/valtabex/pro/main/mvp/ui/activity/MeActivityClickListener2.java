/*
 * Second debounced MeActivity click handler; it keeps the binding and activity and passes the
 * clicked view to onViewClicked.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeActivityClickListener2 extends DebouncingOnClickListener {
    final MeActivity_ViewBinding binding;
    final MeActivity activity;

    MeActivityClickListener2(MeActivity_ViewBinding binding, MeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
