package com.valtabex.pro.main.mvp.ui.activity;

import android.Manifest;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * The sheet's take-photo row: asks for the camera and storage (request 104); the answer reaches
 * ProfileActivity.onRequestPermissionsResult, which takes the photo.
 */
class TakePhotoClickListener implements View.OnClickListener {
    final ProfileActivity activity;
    final AlertDialog dialog;

    TakePhotoClickListener(ProfileActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 104);
    }
}
