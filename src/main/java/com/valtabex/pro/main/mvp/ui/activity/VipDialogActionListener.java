/*
 * Dialog button handler that runs the stored PendingAction on a tap, whatever the button index.
 * The activity it keeps plays no part in that call.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.valtabex.pro.main.app.billing.PendingAction;

class VipDialogActionListener implements QMUIDialogAction.ActionListener{
    final VIPActivity activity;
    final PendingAction action;
    VipDialogActionListener(VIPActivity activity, PendingAction action) {
        this.activity = activity;
        this.action = action;
    }
    @Override
    public void onClick(QMUIDialog dialog, int index) {
        action.execute();
    }
}
