package com.xiaomi.mipush.sdk;

import android.content.Context;

/**
 * Stand-in for the MiPush client (the SDK is not served by any registry). Registering asks
 * Xiaomi's push service on the phone, which answers later with a "register" command result
 * broadcast to the app's PushMessageReceiver; without that service nothing answers.
 */
public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";

    public static void registerPush(Context context, String appId, String appKey) {
    }
}
