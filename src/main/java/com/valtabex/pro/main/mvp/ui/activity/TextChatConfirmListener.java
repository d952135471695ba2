/*
 * QMUI dialog action that runs the stored PendingAction when pressed. Unlike the other dialog
 * actions here, it does not dismiss the dialog itself.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.valtabex.pro.main.app.billing.PendingAction;

class TextChatConfirmListener implements QMUIDialogAction.ActionListener {
  final TextChatActivity activity;

  final PendingAction action;

  TextChatConfirmListener(TextChatActivity activity, PendingAction action) {
    this.activity = activity;
    this.action = action;
  }

  @Override
  public void onClick(QMUIDialog dialog, int index) {
    action.execute();
  }
}
