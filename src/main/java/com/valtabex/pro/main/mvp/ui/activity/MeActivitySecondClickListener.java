/*
 * Butter Knife debounced listener that routes a click, with its view, into
 * MeActivity.onViewClicked. Quick repeated clicks are suppressed by the base class.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeActivitySecondClickListener extends DebouncingOnClickListener {
  final MeActivity_ViewBinding binding;
  final MeActivity activity;

  MeActivitySecondClickListener(MeActivity_ViewBinding binding, MeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
