package com.valtabex.pro.main.mvp.ui.search.utils;

import android.util.Log;

/**
 * Debug log of the radar search screen.
 */
public final class Logger {
    private static final String TAG = "RadarSearch";

    private Logger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
