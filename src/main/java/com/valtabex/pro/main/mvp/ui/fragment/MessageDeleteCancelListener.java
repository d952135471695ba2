package com.valtabex.pro.main.mvp.ui.fragment;

import com.qmuiteam.qmui.widget.dialog.a_2;
import com.qmuiteam.qmui.widget.dialog.c_2;

class MessageDeleteCancelListener implements c_2.a_2 {

    final MessagesItemLongClickListener holder;

    MessageDeleteCancelListener(MessagesItemLongClickListener holder) {
        this.holder = holder;
    }

    /**
     * Only closes the dialog. The message and list stay untouched.
     */
    @Override
    public void a(a_2 dialog, int index) {
        dialog.dismiss();
    }
}
