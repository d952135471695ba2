package com.blankj.utilcode.util;

/** Stand-in for utilcode's SizeUtils. */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Utils.getApp().getResources().getDisplayMetrics().density + 0.5f);
    }
}
