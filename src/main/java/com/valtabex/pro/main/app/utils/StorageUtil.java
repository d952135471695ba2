package com.valtabex.pro.main.app.utils;

import android.content.Context;

import java.io.File;

/**
 * Paths of the app's own files: in its external files folder, or its internal one when there is
 * no external storage.
 */
public final class StorageUtil {
    private StorageUtil() {
    }

    public static String getFilePath(Context context, String fileName) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return new File(dir, fileName).getAbsolutePath();
    }
}
