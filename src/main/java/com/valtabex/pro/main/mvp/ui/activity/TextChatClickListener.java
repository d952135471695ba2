/*
 * Opens the chat message dialog on a click, after hiding the soft keyboard from the chat text
 * input.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;

import com.valtabex.pro.main.mvp.ui.dailog.ChatMessageDialog;

class TextChatClickListener implements View.OnClickListener {
    final TextChatActivity activity;

    TextChatClickListener(TextChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils.hideSoftInput(activity.etTextChat);
        // The dialog is created once; its data is requested only on first creation
        if (activity.rechargeDialog == null) {
            activity.rechargeDialog = new ChatMessageDialog(activity, activity);
            activity.rechargeDialog.show();
            // With a null presenter the dialog is shown without requesting data. Because the
            // dialog now exists, later clicks only re-show it and never request the data again.
            if (activity.mPresenter != null) {
                activity.mPresenter.loadDialogData(1);
            }
        } else {
            activity.rechargeDialog.show();
        }
    }
}
