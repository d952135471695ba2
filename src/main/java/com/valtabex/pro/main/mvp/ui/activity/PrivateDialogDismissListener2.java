/*
 * Closes the AlertDialog it was built with when its view is clicked. It takes no other action on
 * the activity.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

class PrivateDialogDismissListener2 implements View.OnClickListener {
    final PrivateActivity activity;
    final AlertDialog dialog;

    PrivateDialogDismissListener2(PrivateActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
