/*
 * Closes a QMUI dialog when any of its actions is tapped; the HomeActivity passed in is stored,
 * but onClick uses only the dialog.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class DismissDialogListener implements QMUIDialogAction.ActionListener {
    final HomeActivity activity;
    DismissDialogListener(HomeActivity homeActivity) {
       super();
        activity = homeActivity;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }
}
