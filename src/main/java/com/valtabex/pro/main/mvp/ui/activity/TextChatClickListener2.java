/*
 * Debounced click binding for the text chat screen that passes the tapped view to the activity's
 * onViewClicked. The base class drops rapid repeat clicks.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TextChatClickListener2 extends DebouncingOnClickListener {
  final TextChatActivity_ViewBinding binding;
  final TextChatActivity activity;

  TextChatClickListener2(TextChatActivity_ViewBinding binding, TextChatActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
