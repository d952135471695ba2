package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Stand-in for utilcode's ToastUtils: a short Toast from any thread (shown on the main thread). */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showShort(text));
        }
    }

    public static void showShort(int resId) {
        showShort(Utils.getApp().getText(resId));
    }
}
