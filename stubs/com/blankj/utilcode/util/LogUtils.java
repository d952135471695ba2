package com.blankj.utilcode.util;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;

/** Stand-in for utilcode's LogUtils: error-level log lines, and file() also appends to files/log/util.txt. */
public final class LogUtils {
    /**
     * This tag is fixed for e(); utilcode's LogUtils takes the calling class as the tag when no
     * global tag is set.
     */
    private static final String DEFAULT_TAG = "LogUtils";

    private LogUtils() {
    }

    public static void e(Object... contents) {
        Log.e(DEFAULT_TAG, text(contents));
    }

    public static void eTag(String tag, Object... contents) {
        Log.e(tag, text(contents));
    }

    public static void file(String tag, Object content) {
        String line = tag + ": " + content;
        Log.d(tag, String.valueOf(content));
        File dir = new File(Utils.getApp().getFilesDir(), "log");
        if (dir.isDirectory() || dir.mkdirs()) {
            try (FileWriter writer = new FileWriter(new File(dir, "util.txt"), true)) {
                writer.write(line + "\n");
            } catch (IOException e) {
                Log.e(DEFAULT_TAG, "log file not written", e);
            }
        }
    }

    private static String text(Object[] contents) {
        return contents.length == 1 ? String.valueOf(contents[0]) : Arrays.toString(contents);
    }
}
