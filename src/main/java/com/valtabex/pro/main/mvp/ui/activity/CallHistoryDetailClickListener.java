/*
 * Forwards clicks on the call-history detail screen's bound views to the activity's onViewClicked.
 * ButterKnife's debouncing base class first drops clicks that come in quick succession, and then
 * calls doClick.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CallHistoryDetailClickListener extends DebouncingOnClickListener {
  final CallHistoryDetailActivity_ViewBinding binding;
  final CallHistoryDetailActivity activity;

  CallHistoryDetailClickListener(CallHistoryDetailActivity_ViewBinding binding, CallHistoryDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
