package com.fm.openinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

import java.util.Map;

/**
 * Stand-in for the OpenInstall attribution SDK (not served by any registry). Its service, which
 * matches an install to the link the person opened before installing, cannot be reached from this
 * build: the start runner plays it (matchInstall, its openinstall step). getInstall() answers on
 * the main thread with the matched link's channel and data, or, when nothing was matched, with an
 * error and no data; the effect-point and register reports go nowhere.
 */
public class OpenInstall {
    private static boolean clipBoardEnabled = true;
    private static AppData matched;

    /** OpenInstall's service matched this install to a link that carried the channel and data. */
    public static void matchInstall(String channel, String data) {
        matched = new AppData(channel, data);
    }

    /** Whether the SDK may read the clipboard for install parameters. */
    public static void clipBoardEnabled(boolean enabled) {
        clipBoardEnabled = enabled;
    }

    public static void init(Context context) {
    }

    public static void getInstall(AppInstallListener listener) {
        AppData data = matched;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (data != null) {
                listener.onInstallFinish(data, null);
            } else {
                listener.onInstallFinish(null, new Error(-1, "No install parameters matched this device"));
            }
        });
    }

    /** Reports an effect point (event name, value, extra parameters); nothing receives it here. */
    public static void reportEffectPoint(String pointId, long pointValue, Map<String, String> extraMap) {
    }

    /** Reports a registration; nothing receives it here. */
    public static void reportRegister() {
    }
}
