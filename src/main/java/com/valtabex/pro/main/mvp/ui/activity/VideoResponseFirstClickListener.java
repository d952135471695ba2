/*
 * Debounced click binding for the incoming-call screen that forwards the tapped view to the
 * activity's onViewClicked. Rapid repeat clicks are ignored by the base class.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoResponseFirstClickListener extends DebouncingOnClickListener {
  final VideoResponseActivity_ViewBinding binding;
  final VideoResponseActivity activity;

  VideoResponseFirstClickListener(VideoResponseActivity_ViewBinding binding,
      VideoResponseActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
