/*
 * Deferred task for the hold-to-talk button. If the stored touch-down point lies inside the
 * button's on-screen bounds, it cancels the pending tip hide, vibrates, shows the recording tip
 * and starts recording.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.view.View;

import com.blankj.utilcode.util.VibrateUtils;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.core.VoiceRecorder;

class TextChatVoiceLongPressTask implements Runnable {
  final TextChatActivity activity;

  TextChatVoiceLongPressTask(TextChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // Index 0 of holdTalkLocation is x and index 1 is y, and the bounds are inclusive. For
    // example, a top of 800 and height of 120 accept y from 800 to 920.
    if (activity.touchDownY >= activity.holdTalkLocation[1] && activity.touchDownY <= activity.holdTalkLocation[1] + activity.tvHoldTalk.getHeight() && activity.touchDownX >= activity.holdTalkLocation[0] && activity.touchDownX <= activity.holdTalkLocation[0] + activity.tvHoldTalk.getWidth()) {
      // Removing the scheduled hide first stops an earlier hide from closing the tip shown next.
      activity.tvHoldTalk.removeCallbacks(activity.hideVoiceTipsRunnable);
      VibrateUtils.vibrate(50L);
      activity.voiceTipsBgView.setVisibility(View.VISIBLE);
      activity.voiceTipsTxt.setText(R.string.slide_up_to_cancel);
      activity.tvHoldTalk.setText(R.string.release_to_send);
      VoiceRecorder.getInstance().startRecord();
    }
  }
}
