package com.blankj.utilcode.util;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for utilcode's UriUtils: a file: Uri gives its file; any other Uri is copied from the
 * content resolver into a file in the cache directory. Null when it cannot be read.
 */
public final class UriUtils {
    private UriUtils() {
    }

    public static File uri2File(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File file = new File(Utils.getApp().getCacheDir(), "uri_" + System.currentTimeMillis());
        try (InputStream in = Utils.getApp().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
