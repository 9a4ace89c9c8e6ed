package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

/**
 * Stand-in for the HeyTap (OPPO) push manager (the SDK is not served by any registry).
 * Registering asks OPPO's push service on the phone, which answers through the callback; without
 * that service nothing answers.
 */
public class HeytapPushManager {
    public static void init(Context context, boolean debug) {
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
    }
}
