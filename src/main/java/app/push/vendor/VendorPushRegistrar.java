package app.push.vendor;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushClient;

/**
 * Registers the device with Xiaomi's push service (MiPush); the registration id comes back to the
 * app's MiPush receiver (MyMIPushService).
 */
public class VendorPushRegistrar {
    public static void register(Context context, String appId, String appKey) {
        MiPushClient.registerPush(context, appId, appKey);
    }
}
