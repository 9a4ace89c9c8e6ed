package com.vivo.push;

import android.content.Context;

/**
 * Stand-in for the vivo push client (the SDK is not served by any registry). Turning push on asks
 * vivo's push service on the phone; it answers with the state (0 when on) and later broadcasts
 * the registration id to the app's receiver. Without that service the state is never reported
 * and the client holds no registration id.
 */
public class PushClient {
    private static PushClient instance;
    private String regId;

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public void initialize() {
    }

    public void turnOnPush(IPushActionListener listener) {
    }

    public String getRegId() {
        return regId;
    }
}
