/*
 * Once permission is granted, logs an answer-click analytics event and answers the held remote
 * invitation through the presenter. If no invitation is held, the activity's missing-session
 * handler runs instead; denial does nothing.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.valtabex.pro.main.app.analytics.AnalyticsManager;
import com.valtabex.pro.main.app.core.call.CallSessionHolder;

class VideoResponseAnswerCallback implements PermissionUtils.SimpleCallback {
  final VideoResponseActivity activity;

  VideoResponseAnswerCallback(VideoResponseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onGranted() {
    AnalyticsManager.getInstance().logEvent("call_answer_click_event");

    if (CallSessionHolder.getRemoteInvitation() == null) {
      activity.onCallSessionMissing();
    } else {
      activity.mPresenter.answerCall(CallSessionHolder.getRemoteInvitation());
    }
  }

  @Override
  public void onDenied() {
  }
}
