/*
 * Holds process-wide static references: an Android context, task registry, settings holder and
 * event sink.
 */
package face.capture;

import android.content.Context;

public final class AppGlobals {
    public static Context appContext = null;
    public static TaskRegistry cache;
    public static ConfigHolder settings;
    public static EventSink logger = null;
}
