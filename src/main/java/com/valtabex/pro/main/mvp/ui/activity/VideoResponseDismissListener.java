/*
 * On dismissal, ends the call through exitCall only when this dialog's index is below the
 * activity's current dialogCount. Otherwise dismissal has no effect.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.content.DialogInterface;

class VideoResponseDismissListener implements DialogInterface.OnDismissListener {
  final VideoResponseActivity activity;

  final int index;

  VideoResponseDismissListener(VideoResponseActivity activity, int index) {
    this.activity = activity;
    this.index = index;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    if (index < activity.dialogCount) {
      activity.exitCall();
    }
  }
}
