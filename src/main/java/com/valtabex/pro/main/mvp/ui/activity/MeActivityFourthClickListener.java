/*
 * Debounced click listener created by the view binding. It forwards the clicked view to the
 * activity's shared onViewClicked handler, and the base class filters repeat taps.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeActivityFourthClickListener extends DebouncingOnClickListener {
  final MeActivity_ViewBinding binding;
  final MeActivity activity;

  MeActivityFourthClickListener(MeActivity_ViewBinding binding, MeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
