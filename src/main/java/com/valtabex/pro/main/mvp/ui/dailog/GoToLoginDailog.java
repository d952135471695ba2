package com.valtabex.pro.main.mvp.ui.dailog;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.valtabex.pro.R;
import com.valtabex.pro.main.mvp.ui.activity.LoginActivity;

/**
 * Asks a guest to sign in before an action that needs an account: "sign in" opens the login
 * screen, "cancel" only closes the prompt. Shown over the top activity.
 */
public class GoToLoginDailog {

    public void show() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle(R.string.tips)
                .setMessage(R.string.go_to_login_tips)
                .addAction(R.string.cancel, (dialog, index) -> dialog.dismiss())
                .addAction(R.string.login, (dialog, index) -> {
                    dialog.dismiss();
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                })
                .create(R.style.DialogTheme2)
                .show();
    }
}
