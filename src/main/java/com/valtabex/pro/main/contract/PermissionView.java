/*
 * View contract for runtime permissions. It requests them, shows a rationale, and exposes its
 * RxPermissions instance and its Activity.
 */
package com.valtabex.pro.main.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface PermissionView extends IView {
    void requestPermissions();
    RxPermissions getRxPermissions();
    void showPermissionRationale();
    Activity getActivity();
}
