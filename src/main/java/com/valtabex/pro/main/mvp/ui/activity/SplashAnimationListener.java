/*
 * When the splash animation ends, requests storage read, storage write and phone-call permissions
 * at runtime. On grant, SplashPermissionCallback calls back into the activity's
 * onPermissionsGranted. Start and repeat events are ignored.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.view.animation.Animation;

import com.blankj.utilcode.util.PermissionUtils;

class SplashAnimationListener implements Animation.AnimationListener {
    final BaseSplashActivity activity;

    SplashAnimationListener(BaseSplashActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onAnimationEnd(Animation animation) {
        // The callback keeps this listener so it can reach the activity once the user answers.
        PermissionUtils.permission(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CALL_PHONE", "android.permission.WRITE_EXTERNAL_STORAGE"}).callback(new SplashPermissionCallback(this)).request();
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
