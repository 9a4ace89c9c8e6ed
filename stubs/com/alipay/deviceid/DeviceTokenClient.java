package com.alipay.deviceid;

import android.content.Context;

/**
 * Stand-in for the device-token client that the Alipay face SDK uses (not served): no device token
 * can be had here, so the token result is empty.
 */
public final class DeviceTokenClient {
    private static final DeviceTokenClient INSTANCE = new DeviceTokenClient();

    public static DeviceTokenClient getInstance(Context context) {
        return INSTANCE;
    }

    public TokenResult getTokenResult() {
        return new TokenResult();
    }

    public static final class TokenResult {
        public String apdidToken = "";
    }
}
