package com.jess.arms.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Stand-in for MVPArms' PermissionUtil: asks for the permissions not yet granted and reports
 * success, a refusal, or a refusal for good (no rationale to show any more).
 */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(List<String> permissions);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    public static void externalStorage(RequestPermission callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(callback, rxPermissions, errorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void requestPermission(RequestPermission callback, RxPermissions rxPermissions,
                                         RxErrorHandler errorHandler, String... permissions) {
        List<String> needed = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needed.add(permission);
            }
        }
        // With no permissions passed, this calls onRequestPermissionSuccess, whereas MVPArms
        // returns without any callback.
        if (needed.isEmpty()) {
            callback.onRequestPermissionSuccess();
            return;
        }
        rxPermissions.requestEach(needed.toArray(new String[0]))
                .toList()
                .toObservable()
                .subscribe(new ErrorHandleSubscriber<List<Permission>>(errorHandler) {
                    @Override
                    public void onNext(List<Permission> results) {
                        List<String> refused = new ArrayList<>();
                        List<String> refusedForGood = new ArrayList<>();
                        for (Permission result : results) {
                            if (!result.granted) {
                                (result.shouldShowRequestPermissionRationale ? refused : refusedForGood).add(result.name);
                            }
                        }
                        // When some permissions are refused and others refused for good, only
                        // onRequestPermissionFailure runs here; MVPArms calls both failure
                        // callbacks in that case.
                        if (!refused.isEmpty()) {
                            callback.onRequestPermissionFailure(refused);
                        } else if (!refusedForGood.isEmpty()) {
                            callback.onRequestPermissionFailureWithAskNeverAgain(refusedForGood);
                        } else {
                            callback.onRequestPermissionSuccess();
                        }
                    }
                });
    }
}
