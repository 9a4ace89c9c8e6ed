package app.push.oppo;

import android.content.Context;

import com.heytap.msp.push.HeytapPushManager;

/**
 * Registers the device with OPPO's (HeyTap) push service; the registration id comes back through
 * the callback.
 */
public class OppoRegisterManager {

    public interface TokenCallback {
        void onToken(String token);
    }

    public static void register(Context context, String appKey, String appSecret, TokenCallback callback) {
        HeytapPushManager.init(context, false);
        HeytapPushManager.register(context, appKey, appSecret, (responseCode, registerID) -> {
            if (responseCode == 0 && callback != null) {
                callback.onToken(registerID);
            }
        });
    }
}
