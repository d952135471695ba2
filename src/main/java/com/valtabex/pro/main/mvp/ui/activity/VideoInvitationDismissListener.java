/*
 * When its dialog is dismissed, logs an entry under the activity's tag. It finishes the activity
 * only if this dialog's index is below dialogCount: with a count of 2, index 1 finishes and index
 * 2 does not.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.content.DialogInterface;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.base.BaseActivity;

class VideoInvitationDismissListener implements DialogInterface.OnDismissListener {
  final VideoInvitationActivity activity;

  final int index;

  VideoInvitationDismissListener(VideoInvitationActivity activity, int index) {
    this.activity = activity;
    this.index = index;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    LogUtils.eTag(((BaseActivity)activity).TAG, "6");
    if (index < activity.dialogCount) {
      activity.finish();
    }
  }
}
