package com.blankj.utilcode.util;

/** Stand-in for utilcode's ScreenUtils. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /**
     * Reads the app's resource display metrics, not the real display size that utilcode gets from
     * the WindowManager.
     */
    public static int getScreenWidth() {
        return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
    }
}
