package pushlog;

import android.util.Log;

/**
 * The push module's log: a debug line under the caller's tag.
 */
public class PushLogger {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
