package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for utilcode's SPUtils: a named SharedPreferences file of the app. */
public final class SPUtils {
    private static final String DEFAULT_NAME = "spUtils";
    final SharedPreferences preferences;

    private SPUtils(String name) {
        preferences = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    public static SPUtils getInstance(String name) {
        // This builds a new wrapper on every call, where utilcode's SPUtils caches one per name;
        // Android still hands back the same SharedPreferences for a name.
        return new SPUtils(name);
    }
}
