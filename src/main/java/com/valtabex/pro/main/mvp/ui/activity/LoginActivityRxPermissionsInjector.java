package com.valtabex.pro.main.mvp.ui.activity;

import c.b_2;

import com.tbruyelle.rxpermissions2.RxPermissions;

public final class LoginActivityRxPermissionsInjector implements b_2<LoginActivity> {
    public static void injectRxPermissions(LoginActivity instance, RxPermissions mRxPermissions) {
        instance.mRxPermissions = mRxPermissions;
    }
}
