/*
 * Hands each debounced click to ProfileActivity.onViewClicked, which picks the action from the
 * clicked view; the ButterKnife base filters out rapid repeats.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileClickListener4 extends DebouncingOnClickListener {
  final ProfileActivity_ViewBinding binding;
  final ProfileActivity activity;
  ProfileClickListener4(ProfileActivity_ViewBinding binding, ProfileActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
