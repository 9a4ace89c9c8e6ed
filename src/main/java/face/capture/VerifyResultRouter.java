/*
 * Starts SMS verification and routes its outcome back to the caller. start parses the code, and
 * only for 3003 builds a VerifyLaunchTask, stores the callback under the task's hashCode, and runs
 * it; the task launches SMSVerifyActivity with that hash as the ":verify" extra. dispatchResult
 * later reads the hash from that activity's intent, calls the matching callback and removes it, so
 * a stored callback fires at most once.
 */
package face.capture;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alipay.face.ui.SMSVerifyActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class VerifyResultRouter {
    /**
     * Keyed by the launch task's hashCode; entries are removed only when dispatchResult finds
     * them.
     */
    public static final HashMap<Integer, VerifyCallback> callbacks = new HashMap<>();

    public interface VerifyCallback {
        void onResult(String code, int result, String error);
    }

    // 返回结果回调
    public static void dispatchResult(Intent data, int resultCode) {
        // A missing ":verify" extra reads as 0, which normally matches no stored key, so only the
        // error log happens.
        int verify = data.getIntExtra(":verify", 0);
        data.getStringExtra(":code");
        // resultCode -1 maps to "Z5120" and any other value to "VerifyError|"; the error argument
        // passed on is always empty.
        String code = resultCode == -1 ? "Z5120" : "VerifyError|";

        Integer key = verify;
        VerifyCallback vc = callbacks.get(key);
        if (vc != null) {
            vc.onResult(code, resultCode, "");
            callbacks.remove(key);
        } else {
            Log.e("Code", "Invalid verify result!");
        }
    }

    public static boolean start(Context context, String code, String phone, String zid, VerifyCallback vc) {
        int modeCode;
        try {
            // A non-numeric code such as "abc" becomes -1 and start returns false; a literal "-1"
            // is rejected the same way.
            modeCode = Integer.parseInt(code);
        } catch (NumberFormatException e) {
            modeCode = -1;
            Log.w("Code", "code=" + code);
        }

        if (modeCode == -1) {
            return false;
        }

        Runnable runnable = null;
        // Only 3003 has a launch task; any other number, for example 1001, returns false without
        // storing the callback.
        if (modeCode == 3003) {
            runnable = new VerifyLaunchTask(context, code, phone, zid);
        }

        if (runnable == null) {
            return false;
        }

        // The callback is stored before run so that dispatchResult can find it; if run throws,
        // start returns false.
        try {
            callbacks.put(runnable.hashCode(), vc);
            runnable.run();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    public static final class VerifyLaunchTask implements Runnable {
        public String code;
        public String phone;
        public String zimId;
        /**
         * The context is held weakly; if it has been collected, run launches nothing.
         */
        public WeakReference<Context> contextRef;

        public VerifyLaunchTask(Context context, String code, String phone, String zimId) {
            contextRef = new WeakReference<>(context);

            this.code = code;
            this.phone = phone;
            this.zimId = zimId;
        }

        @Override
        public final void run() {
            Context context = contextRef.get();
            if (context != null) {
                Intent intent;
                intent = new Intent(context, SMSVerifyActivity.class);
                intent.putExtra(":code", code);
                intent.putExtra(":phone", phone);
                intent.putExtra(":zimid", zimId);
                // The task's own hashCode is the key start stored the callback under, which lets
                // dispatchResult find it.
                intent.putExtra(":verify", this.hashCode());
                context.startActivity(intent);
            }
        }
    }
}
