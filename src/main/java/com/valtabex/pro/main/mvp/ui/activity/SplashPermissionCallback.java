/*
 * Result of the splash permission request. On grant, it reaches the activity through the animation
 * listener and calls onPermissionsGranted. On denial, nothing happens.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import com.blankj.utilcode.util.PermissionUtils;

class SplashPermissionCallback implements PermissionUtils.SimpleCallback {
    final SplashAnimationListener listener;

    SplashPermissionCallback(SplashAnimationListener listener) {
        this.listener = listener;
    }

    public void onDenied() {
    }

    public void onGranted() {
        listener.activity.onPermissionsGranted();
    }
}
