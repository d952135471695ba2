/*
 * Forwards a click to VIPActivity.onViewClicked with the clicked view; the ButterKnife debouncing
 * base drops a second click arriving too quickly.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VIPClickListener1 extends DebouncingOnClickListener {
  final VIPActivity_ViewBinding binding;
  final VIPActivity activity;
  VIPClickListener1(VIPActivity_ViewBinding binding, VIPActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
