package app.util;

import android.content.Context;

/**
 * Stand-in for the captcha service's SDK, which no registry serves (kept in the app's package,
 * where its callers find it). The captcha check guards sending a verification code when the app
 * config asks for it (phoneVerifySwitch / the mail switch). With no captcha service in this
 * build, every check ends in onFailure and no ticket is issued.
 */
public class CaptchaHelper {

    public static class Holder {
        public static final CaptchaHelper INSTANCE = new CaptchaHelper();
    }

    /**
     * The outcome of one captcha check: onSuccess with the ticket that goes with the code
     * request, or onFailure.
     */
    public interface CaptchaCallback {
        void onSuccess(String ticket);

        void onFailure(String message);
    }

    /**
     * Runs the captcha check for the screen in context and reports to callback.
     */
    public void verify(Context context, CaptchaCallback callback) {
        Logger.log("captcha: no captcha service in this build");
        callback.onFailure("captcha service unavailable");
    }
}
