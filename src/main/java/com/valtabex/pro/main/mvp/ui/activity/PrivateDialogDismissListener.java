/*
 * QMUI dialog action that only dismisses the dialog passed to it; the action index is ignored.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class PrivateDialogDismissListener implements QMUIDialogAction.ActionListener {
  final PrivateActivity activity;

  PrivateDialogDismissListener(PrivateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(QMUIDialog dialog, int index) {
    dialog.dismiss();
  }
}
