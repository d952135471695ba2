package com.valtabex.pro.main.app.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * A short toast from any context; a missing context or an empty message shows nothing.
 */
public final class ToastUtils2 {
    private ToastUtils2() {
    }

    public static void show(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
