package util.log;

import android.util.Log;

/**
 * The app's one-line debug log (ProfileActivity logs a refused camera permission with it).
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static void log(String message) {
        Log.d("LogHelper", message);
    }
}
