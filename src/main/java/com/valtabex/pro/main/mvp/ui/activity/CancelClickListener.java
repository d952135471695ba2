/*
 * Closes the given dialog on click; onClick touches only the dialog, not the activity.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * The sheet's cancel row: only closes the sheet.
 */
class CancelClickListener implements View.OnClickListener {
    final ProfileActivity activity;
    final AlertDialog dialog;

    CancelClickListener(ProfileActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
