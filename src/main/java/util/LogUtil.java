package util;

import android.util.Log;

/**
 * Debug log of the app's screens.
 */
public class LogUtil {

    private static final String TAG = "MelvaTec";

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
