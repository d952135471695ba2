/*
 * Turns a ButterKnife debounced click on a settings view into a call to
 * SettingsActivity.onViewClicked, passing the clicked view through unchanged.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsClickListener extends DebouncingOnClickListener {
  final SettingsActivity_ViewBinding viewBinding;
  final SettingsActivity activity;
  SettingsClickListener(SettingsActivity_ViewBinding viewBinding,
      SettingsActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener calls this only for clicks it does not drop as too close to the
   * previous click.
   */
  @Override
  public void doClick(View clickView) {
    activity.onViewClicked(clickView);
  }
}
