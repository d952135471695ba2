/*
 * Dialog action for VideoChatReceiverActivity that runs the stored PendingAction when tapped; the
 * dialog and button index passed in are not read, so the dialog is left as it is.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.valtabex.pro.main.app.billing.PendingAction;

class VideoChatReceiverDialogListener implements QMUIDialogAction.ActionListener {
  final VideoChatReceiverActivity activity;
  final PendingAction action;
  VideoChatReceiverDialogListener(VideoChatReceiverActivity activity, PendingAction action) {
    this.activity = activity;
    this.action = action;
  }

  @Override
  public void onClick(QMUIDialog dialog, int index) {
    action.execute();
  }
}
