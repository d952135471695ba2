/*
 * Debounced click binding for the new-user award screen that forwards the clicked view to the
 * activity's onViewClicked. The base class ignores rapid repeat clicks.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewUserAwardClickListener extends DebouncingOnClickListener {
  final NewUserAwardActivity_ViewBinding binding;
  final NewUserAwardActivity activity;

  NewUserAwardClickListener(NewUserAwardActivity_ViewBinding binding,
      NewUserAwardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
