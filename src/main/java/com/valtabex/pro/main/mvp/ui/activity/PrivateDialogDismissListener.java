package com.valtabex.pro.main.mvp.ui.activity;

import com.qmuiteam.qmui.widget.dialog.a_2;
import com.qmuiteam.qmui.widget.dialog.c_2;

/**
 * Cancel action: it only closes the dialog and deletes nothing.
 */
class PrivateDialogDismissListener implements c_2.a_2 {
  final PrivateActivity activity;

  PrivateDialogDismissListener(PrivateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(a_2 dialog, int index) {
    dialog.dismiss();
  }
}
