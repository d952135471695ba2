package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Stand-in for utilcode's PermissionUtils: permission(...).callback(...).request() reports
 * onGranted at once when the app holds every permission; otherwise it asks the host from the top
 * activity (through the RxPermissions stand-in's request fragment) and reports onGranted only if
 * all are granted, else onDenied. Call request() on the main thread.
 */
public final class PermissionUtils {
    private final String[] permissions;
    private SimpleCallback callback;

    private PermissionUtils(String... permissions) {
        this.permissions = permissions;
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils callback(SimpleCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        boolean allGranted = true;
        for (String permission : permissions) {
            allGranted &= ContextCompat.checkSelfPermission(Utils.getApp(), permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (allGranted) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        Activity top = ActivityUtils.getTopActivity();
        if (!(top instanceof FragmentActivity)) {
            if (callback != null) {
                callback.onDenied();
            }
            return;
        }
        new RxPermissions(top).requestEach(permissions)
                .all(result -> result.granted)
                .subscribe(granted -> {
                    if (callback != null) {
                        if (granted) {
                            callback.onGranted();
                        } else {
                            callback.onDenied();
                        }
                    }
                });
    }

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }
}
