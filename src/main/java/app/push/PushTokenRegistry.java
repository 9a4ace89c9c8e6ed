/*
 * Registers the device for vendor push based on the phone's ROM and forwards each token received
 * to the listener of the stored PushCallback. init stores the callback and context in static
 * fields, then takes one path. It registers with OPPO when the config enables it, registers with
 * VIVO in a task posted to the main thread, or uses the generic vendor registrar. Each token
 * delivery checks the stored config and its listener for null, so tokens that arrive before init
 * or without a listener are dropped.
 */
package app.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.push.config.PushCallback;
import app.push.oppo.OppoRegisterManager;
import app.push.rom.RomUtils;
import app.push.vendor.VendorPushRegistrar;
import app.push.vivo.ResultListener;

public class PushTokenRegistry {
    /**
     * Read when each token arrives, not captured at registration, so a later init changes which
     * listener receives pending tokens.
     */
    public static PushCallback config;
    public static Context appContext;

    public static Context getContext() {
        return appContext;
    }

    public static void init(Context context, PushCallback config) {
        PushTokenRegistry.config = config;
        PushTokenRegistry.appContext = context;
        // Only the first matching ROM check runs; an OPPO device with OPPO push disabled registers
        // nothing.
        if (RomUtils.isOppo()) {
            if(config.isOppoPushEnabled()){
                OppoRegisterManager.register(context, config.getOppoAppKey(), config.getOppoAppSecret(), s -> {
                    if (PushTokenRegistry.config != null && PushTokenRegistry.config.getTokenListener() != null) {
                        PushTokenRegistry.config.getTokenListener().onOPPOToken(s);
                    }
                });
            }

        } else if (RomUtils.isVivo()) {
            // VIVO推送
            new Handler(Looper.getMainLooper()).post(() -> {
                ResultListener.register(context, s -> {
                    if (PushTokenRegistry.config != null && PushTokenRegistry.config.getTokenListener() != null) {
                        PushTokenRegistry.config.getTokenListener().onVIVOToken(s);
                    }
                });
            });
        } else if (RomUtils.hasVendorPush()) {
            VendorPushRegistrar.register(context, config.getVendorAppId(), config.getVendorAppKey());
        }
    }

    /**
     * VIVO推送初始化
     */
    public static void initVivo(Context context) {
        // Unlike the VIVO path in init, this registers on the calling thread instead of posting to
        // the main looper.
        ResultListener.register(context, s -> {
            if (PushTokenRegistry.config != null && PushTokenRegistry.config.getTokenListener() != null) {
                PushTokenRegistry.config.getTokenListener().onVIVOToken(s);
            }
        });

    }

    public static void notifyOppoToken(String token) {
        if (PushTokenRegistry.config != null && PushTokenRegistry.config.getTokenListener() != null) {
            PushTokenRegistry.config.getTokenListener().onOPPOToken(token);
        }
    }

    public static void notifyVivoToken(String token) {
        if (PushTokenRegistry.config != null && PushTokenRegistry.config.getTokenListener() != null) {
            PushTokenRegistry.config.getTokenListener().onVIVOToken(token);
        }
    }


}
