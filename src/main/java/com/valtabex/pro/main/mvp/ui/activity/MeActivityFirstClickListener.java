/*
 * Debounced click binding that passes the tapped view to MeActivity.onViewClicked. The Butter
 * Knife base class drops rapid repeat clicks.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeActivityFirstClickListener extends DebouncingOnClickListener {
  final MeActivity_ViewBinding binding;
  final MeActivity activity;

  MeActivityFirstClickListener(MeActivity_ViewBinding binding, MeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
