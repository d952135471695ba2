/*
 * Click binding that hands the pressed view to MeActivity.onViewClicked. It extends
 * DebouncingOnClickListener, so closely spaced repeat clicks are ignored.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeActivityThirdClickListener extends DebouncingOnClickListener {
  final MeActivity_ViewBinding binding;
  final MeActivity activity;

  MeActivityThirdClickListener(MeActivity_ViewBinding binding, MeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
