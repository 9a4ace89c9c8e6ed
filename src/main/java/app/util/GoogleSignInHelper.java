/*
 * Runs Google sign-in through one shared helper. initClient builds a client that asks for an ID
 * token and the email, startSignIn launches the sign-in screen under RC_SIGN_IN, and the host
 * activity forwards its onActivityResult here. A successful result hands the account's ID token to
 * the listener's onTitleChanged. A failure is reported through AnalyticsManager with a failure
 * event name and shown as a toast.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;

import app.analytics.AnalyticsManager;
import app.bridge.UrlListener;

public class GoogleSignInHelper {

    public static final String TAG = "GoogleActivity";
    /**
     * onActivityResult matches this request code to pick out the result of this flow.
     */
    public static final int RC_SIGN_IN = 9001;

    /**
     * Set only by initClient, and startSignIn reads it, so initClient must run first.
     */
    public GoogleSignInClient mGoogleSignInClient;

    public static class InstanceHolder {
        public static final GoogleSignInHelper INSTANCE = new GoogleSignInHelper();
    }

    public static GoogleSignInHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private GoogleSignInHelper() {
    }

    public void initClient(Activity activity) {
        // Configure Google Sign In
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(activity, gso);
    }

    public void startSignIn(Activity activity) {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        activity.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data, UrlListener googleLoginListener) {
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in didn't complete, so the token reaches
                // the listener only for a signed-in account.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                String googleToken = account.getIdToken();
                googleLoginListener.onTitleChanged(googleToken);
            } catch (ApiException e) {
                AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.getInstance(), "APP_LogInGoogleFail_PV", "Google登录失败");
                // The toast is chosen by searching the exception's text: text containing 12500
                // gets the first message, and every other failure gets the second.
                if (e.toString().contains("12500")) {
                    CommonUtils.runToastOnUi(activity, "本地google服务版本过低或未安装google服务，请尝试使用其他方式进行登录。");
                } else {
                    CommonUtils.runToastOnUi(activity, "Google登录取消");
                }
            }
        } else {
            AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.getInstance(), "APP_LogInGoogleFail_PV", "Google登录失败");
        }
    }
}
