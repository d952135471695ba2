/*
 * On click, closes the dialog and then calls the activity's openGallery2 with 101. That value is
 * what sets this option apart from the sibling listener that passes 102.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

class PrivateDialogOptionListener1 implements View.OnClickListener {
    final PrivateActivity activity;
    final AlertDialog dialog;

    PrivateDialogOptionListener1(PrivateActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.openGallery2(101);
    }
}
