package app.util;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for the captcha service's SDK, which no registry serves (kept in the package where the
 * app's callers find it). The captcha check guards sending a verification code when the app config
 * asks for it (phoneVerifySwitch / emailVerifySwitch). It answers as the service does for a person
 * who passes the check: a new ticket each time, which goes with the code request.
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
        callback.onSuccess(UUID.randomUUID().toString());
    }
}
