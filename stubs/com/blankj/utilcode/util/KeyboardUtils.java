package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Stand-in for utilcode's KeyboardUtils: the soft keyboard through the InputMethodManager. */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    public static void showSoftInput(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm().showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public static void hideSoftInput(View view) {
        imm().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** True when the window's visible part is clearly shorter than its root view (the keyboard covers it). */
    public static boolean isSoftInputVisible(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        float density = activity.getResources().getDisplayMetrics().density;
        return root.getHeight() - visible.bottom > 200 * density;
    }

    private static InputMethodManager imm() {
        return (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
