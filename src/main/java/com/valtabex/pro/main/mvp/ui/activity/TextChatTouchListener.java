/*
 * Touch listener that hides the gift panel and the soft keyboard, then returns false so the touch
 * still goes on to normal handling.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;

class TextChatTouchListener implements View.OnTouchListener {
  final TextChatActivity activity;

  TextChatTouchListener(TextChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // By operator precedence, ACTION_DOWN is required only for the gift-panel case; while the
    // keyboard shows, any touch action hides both.
    if (event.getAction()==MotionEvent.ACTION_DOWN && activity.llGift.getVisibility() == View.VISIBLE
        || KeyboardUtils.isSoftInputVisible(activity)) {
      activity.llGift.setVisibility(View.GONE);
      KeyboardUtils.hideSoftInput(activity.etTextChat);
    }

    return false;
  }
}
