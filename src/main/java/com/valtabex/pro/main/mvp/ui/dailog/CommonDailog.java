/*
 * Shows a titled message dialog with a single OK button over whichever activity is on top, using
 * the given text.
 */
package com.valtabex.pro.main.mvp.ui.dailog;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.valtabex.pro.R;

/**
 * A message with one "OK" button, shown over the top activity.
 */
public class CommonDailog {

    public void showMessage(String message) {
        Activity activity = ActivityUtils.getTopActivity();
        // If there is no top activity, the message is dropped without notice.
        if (activity == null) {
            return;
        }
        new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle(R.string.tips)
                .setMessage(message)
                .addAction(R.string.ok, (dialog, index) -> dialog.dismiss())
                .create(R.style.DialogTheme2)
                .show();
    }
}
