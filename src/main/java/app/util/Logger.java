package app.util;

import android.util.Log;

/**
 * Debug log of the app's own messages.
 */
public class Logger {

    private static final String TAG = "MelvaTec";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
