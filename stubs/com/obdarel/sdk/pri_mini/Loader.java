package com.obdarel.sdk.pri_mini;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Stand-in for the device-token SDK's engine (not in the tree, and the SDK is not served by any
 * registry), which the SDK starts on its own thread (ContextTaskThread runs LoaderTask's owner).
 * The SDK's engine gets the device's token from its service with the help of its native part;
 * neither can be had. Here start() makes the token from what identifies the device (its Android
 * id with the app's package, SHA-256 in hex), records the time in the SDK's settings store
 * (ConfigStore) and hands the result to the app's callback: error code 0 and the token, or error
 * code -1 and no token on a device without an Android id.
 */
public class Loader {
    private final Callback callback;

    /** Gets the SDK's result once the engine has run. */
    public interface Callback {
        void onResult(s2_2 result);
    }

    /** What the SDK's thread runs: its owner's start. */
    public static class LoaderTask {
        public final Loader owner;

        public LoaderTask(Loader owner) {
            this.owner = owner;
        }
    }

    private static final class Result implements s2_2 {
        private final long errorCode;
        private final String token;

        Result(long errorCode, String token) {
            this.errorCode = errorCode;
            this.token = token;
        }

        @Override
        public long getErrorCode() {
            return errorCode;
        }

        @Override
        public String a() {
            return token;
        }
    }

    public Loader(Callback callback) {
        this.callback = callback;
    }

    public void start(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidId)) {
            callback.onResult(new Result(-1, ""));
            return;
        }
        String token;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((androidId + "/" + context.getPackageName()).getBytes(StandardCharsets.UTF_8));
            token = HexEncoder.encode(digest).toLowerCase();
        } catch (Exception e) {
            callback.onResult(new Result(-2, ""));
            return;
        }
        new ConfigStore(new Handler(Looper.getMainLooper())).saveLastTime(context, System.currentTimeMillis());
        callback.onResult(new Result(0, token));
    }
}
