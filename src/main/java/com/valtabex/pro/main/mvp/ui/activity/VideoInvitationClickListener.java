/*
 * Debounced click binding that calls the activity's no-argument onViewClicked, so the clicked view
 * is not passed on. The base class drops rapid repeat taps.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoInvitationClickListener extends DebouncingOnClickListener {
  final VideoInvitationActivity_ViewBinding binding;
  final VideoInvitationActivity activity;

  VideoInvitationClickListener(VideoInvitationActivity_ViewBinding binding,
      VideoInvitationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
