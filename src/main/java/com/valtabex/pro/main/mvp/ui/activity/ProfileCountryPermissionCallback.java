/*
 * Handles the outcome of a permission request. If granted, it opens SelectCountryActivity with the
 * current country text as the "text" extra and waits for a result under request code 202. If
 * denied, it does nothing.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.content.Intent;

import com.blankj.utilcode.util.PermissionUtils;

class ProfileCountryPermissionCallback implements PermissionUtils.SimpleCallback {
    final ProfileActivity activity;

    ProfileCountryPermissionCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied() {
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent(activity, SelectCountryActivity.class);
        intent.putExtra("text", activity.tvCountry.getText());
        activity.startActivityForResult(intent, 202);
    }
}
