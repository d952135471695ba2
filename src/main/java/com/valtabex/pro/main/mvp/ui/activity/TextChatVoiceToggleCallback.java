/*
 * After the requested permission is granted, switches the input bar between voice and text mode.
 * The hold-to-talk button's visibility flips, the gift panel closes, and the icon, text field and
 * send controls are set from the new state.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.valtabex.pro.R;

class TextChatVoiceToggleCallback implements PermissionUtils.SimpleCallback {
  final TextChatActivity activity;

  TextChatVoiceToggleCallback(TextChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onGranted() {
    // GONE becomes VISIBLE, and anything else becomes GONE. The following lines read this new
    // value, so this line must run first.
    activity.tvHoldTalk.setVisibility(activity.tvHoldTalk.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    activity.ivVoice.setBackgroundResource(activity.tvHoldTalk.getVisibility() == View.VISIBLE ? R.drawable.with_keyboard_icon : R.drawable.with_voice_icon);
    activity.llGift.setVisibility(View.GONE);
    // In voice mode the text field and send controls become INVISIBLE rather than GONE.
    activity.etTextChat.setVisibility(activity.tvHoldTalk.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
    activity.textSendIconImg.setVisibility(activity.tvHoldTalk.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
    activity.textSendView.setVisibility(activity.tvHoldTalk.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
    // The keyboard opens for text mode and closes for voice mode; if permission is denied, the bar
    // is left unchanged.
    if (activity.tvHoldTalk.getVisibility() == View.GONE) {
      KeyboardUtils.showSoftInput(activity.etTextChat);
    } else {
      KeyboardUtils.hideSoftInput(activity.etTextChat);
    }
  }

  @Override
  public void onDenied() {
  }
}
