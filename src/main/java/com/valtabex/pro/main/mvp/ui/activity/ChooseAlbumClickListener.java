package com.valtabex.pro.main.mvp.ui.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * The sheet's album row: closes the sheet and opens the album picker.
 */
class ChooseAlbumClickListener implements View.OnClickListener {
    final ProfileActivity activity;
    final AlertDialog dialog;

    ChooseAlbumClickListener(ProfileActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.pickImageFromAlbum();
    }
}
