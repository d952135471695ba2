/*
 * Writes the supplied RxPermissions object into the given LoginActivity's rxPermissions field,
 * acting as a member injector.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

public final class LoginActivityRxPermissionsInjector {
    public static void injectRxPermissions(LoginActivity instance, RxPermissions mRxPermissions) {
        instance.rxPermissions = mRxPermissions;
    }
}
