/*
 * Sends the app's messages to Android's log at debug, info or error level, under a fixed tag or
 * one the caller gives.
 */
package app.util;

import android.util.Log;

/**
 * Debug log of the app's own messages.
 */
public class Logger {

    private static final String TAG = "MelvaTec";

    public static void log(String message) {
        // String.valueOf turns a null message into the text "null", so Log never receives a null
        // message.
        Log.d(TAG, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
