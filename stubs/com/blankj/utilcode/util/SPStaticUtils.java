package com.blankj.utilcode.util;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for utilcode's SPStaticUtils: values kept in the app's SharedPreferences (the default
 * SPUtils file unless one is given). Missing values read as "", -1, false or an empty set.
 */
public final class SPStaticUtils {
    private SPStaticUtils() {
    }

    private static SharedPreferences prefs() {
        return SPUtils.getInstance().preferences;
    }

    public static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void put(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void put(String key, Set<String> value, SPUtils spUtils) {
        spUtils.preferences.edit().putStringSet(key, value).apply();
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    public static String getString(String key) {
        return prefs().getString(key, "");
    }

    public static int getInt(String key) {
        return getInt(key, -1);
    }

    public static int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public static Set<String> getStringSet(String key, SPUtils spUtils) {
        return spUtils.preferences.getStringSet(key, Collections.emptySet());
    }
}
