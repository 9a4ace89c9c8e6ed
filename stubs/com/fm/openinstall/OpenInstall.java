package com.fm.openinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.model.Error;

import java.util.Map;

/**
 * Stand-in for the OpenInstall attribution SDK (not served by any registry). Its service cannot
 * be reached from this build, so an install has no parameters: getInstall() reports an error
 * with no data, on the main thread; the effect-point and register reports go nowhere.
 */
public class OpenInstall {
    private static boolean clipBoardEnabled = true;

    /** Whether the SDK may read the clipboard for install parameters. */
    public static void clipBoardEnabled(boolean enabled) {
        clipBoardEnabled = enabled;
    }

    public static void init(Context context) {
    }

    public static void getInstall(AppInstallListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onInstallFinish(null, new Error(-1, "Install parameters not available in this build")));
    }

    /** Reports an effect point (event name, value, extra parameters); nothing receives it here. */
    public static void reportEffectPoint(String pointId, long pointValue, Map<String, String> extraMap) {
    }

    /** Reports a registration; nothing receives it here. */
    public static void reportRegister() {
    }
}
