/*
 * Butter Knife click listener that routes the pressed view into
 * VideoResponseActivity.onViewClicked. It extends DebouncingOnClickListener, so closely spaced
 * repeat clicks are dropped.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoResponseSecondClickListener extends DebouncingOnClickListener {
  final VideoResponseActivity_ViewBinding binding;
  final VideoResponseActivity activity;

  VideoResponseSecondClickListener(VideoResponseActivity_ViewBinding binding,
      VideoResponseActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
