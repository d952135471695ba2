/*
 * Cancel action for the delete chat record dialog: it only closes the dialog, leaving the message
 * and list untouched.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class MessageDeleteCancelListener implements QMUIDialogAction.ActionListener {

    final MessagesItemLongClickListener holder;

    MessageDeleteCancelListener(MessagesItemLongClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }
}
