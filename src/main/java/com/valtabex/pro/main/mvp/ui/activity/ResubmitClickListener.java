package com.valtabex.pro.main.mvp.ui.activity;

import android.app.Activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.valtabex.pro.main.app.billing.PendingAction;

/**
 * The "resubmit" action of a failed-order dialog: closes the dialog and runs the failed step again.
 */
class ResubmitClickListener implements QMUIDialogAction.ActionListener {
    final Activity activity;
    final PendingAction action;

    ResubmitClickListener(Activity activity, PendingAction action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        dialog.dismiss();
        action.execute();
    }
}
