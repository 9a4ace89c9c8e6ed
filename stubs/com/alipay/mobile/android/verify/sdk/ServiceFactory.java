package com.alipay.mobile.android.verify.sdk;

import android.os.Handler;
import android.os.Looper;

import com.alipay.mobile.android.verify.sdk.interfaces.IService;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the entry point of the Alipay identity-verification SDK (not served by any
 * registry). Verification cannot run in this build: a started verification answers at once, on
 * the main thread, that the user cancelled (resultStatus 6001).
 */
public class ServiceFactory {
    private static final IService SERVICE = (activity, params, callback) ->
            new Handler(Looper.getMainLooper()).post(() -> {
                Map<String, String> result = new HashMap<>();
                result.put("resultStatus", "6001");
                callback.onResponse(result);
            });

    public static IService build() {
        return SERVICE;
    }
}
