package com.valtabex.pro.main.mvp.ui.activity;

import com.qmuiteam.qmui.widget.dialog.a_2;
import com.qmuiteam.qmui.widget.dialog.c_2;
import com.valtabex.pro.main.app.action.PendingAction;

/**
 * Confirm handler for a dialog action. It runs the pending action for any index and leaves
 * dismissing the dialog to the caller.
 */
class TextChatConfirmListener implements c_2.a_2 {
  final TextChatActivity activity;

  final PendingAction action;

  TextChatConfirmListener(TextChatActivity activity, PendingAction action) {
    this.activity = activity;
    this.action = action;
  }

  @Override
  public void a(a_2 dialog, int index) {
    action.execute();
  }
}
