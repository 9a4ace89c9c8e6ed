package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Plays the sign-in providers' side, as each answers a person who signs in there: WeChat (its app,
 * which gets the app's SendAuth request and sends the SendAuth response to the app's
 * wxapi.WXEntryActivity), Google (the sign-in screen that play-services-auth opens for a result)
 * and Facebook (FacebookActivity, opened by LoginManager for a result). The step signin:P=ID says
 * that the person signs in to provider P as account ID when the app asks (or at once, when the
 * provider's screen is already open); cancel:P that the person backs out. The providers' tokens
 * depend on the account id only, so the same person gets the same identity each time.
 */
final class SignIn {

    /** What a person does on a provider's screen: sign in as an account, or (null) cancel. */
    private final Map<String, String[]> answers = new HashMap<>();
    private final AppDriver driver;
    private String pendingProvider;
    private boolean covering;
    private Intent pendingIntent;
    private ShadowActivity.IntentForResult pendingRequest;
    private int codes;

    SignIn(AppDriver driver) {
        this.driver = driver;
    }

    /** The provider whose screen this intent opens, or null when it is none of theirs. */
    static String provider(Intent intent) {
        String pkg = intent.getComponent().getPackageName(), name = intent.getComponent().getClassName();
        if (pkg.equals("com.tencent.mm")) return "wechat";
        if (name.equals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity")) return "google";
        if (name.equals("com.facebook.FacebookActivity")) return "facebook";
        return null;
    }

    /** The provider's screen is open (null when none is): printed with the screen's texts. */
    String pending() {
        return pendingProvider;
    }

    /** The app asks to open a provider's screen; it opens once the app's screens have settled. */
    boolean opens(Intent intent, ShadowActivity.IntentForResult request) {
        String provider = provider(intent);
        if (provider == null) return false;
        pendingProvider = provider;
        pendingIntent = intent;
        pendingRequest = request;
        covering = false;
        return true;
    }

    /**
     * After the app's screens settled: a provider's screen asked for opens over the screen in front
     * (Google's and Facebook's over the app, which pauses; WeChat is another app), and the person's
     * answer, when the steps gave it already, goes at once.
     */
    void settled() throws ClassNotFoundException {
        if (pendingProvider == null || covering) return;
        covering = true;
        if (!pendingProvider.equals("wechat")) driver.pauseTop();
        if (answers.containsKey(pendingProvider)) answer(pendingProvider);
    }

    /** signin:P=ID (account) or cancel:P (account null). */
    void step(String provider, String account) throws Exception {
        if (!provider.equals("wechat") && !provider.equals("google") && !provider.equals("facebook")) {
            throw new IllegalArgumentException("no sign-in provider " + provider);
        }
        // A person who signs in with WeChat has WeChat on the phone.
        if (provider.equals("wechat")) installWeChat();
        answers.put(provider, new String[] {account});
        if (provider.equals(pendingProvider) && covering) answer(provider);
    }

    private void answer(String provider) throws ClassNotFoundException {
        String account = answers.remove(provider)[0];
        Intent intent = pendingIntent;
        ShadowActivity.IntentForResult request = pendingRequest;
        pendingProvider = null;
        pendingIntent = null;
        pendingRequest = null;
        covering = false;
        if (provider.equals("wechat")) weChat(intent, account);
        else if (provider.equals("google")) driver.resumeWithResult(request, account == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, google(account));
        else driver.resumeWithResult(request, account == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, facebook(intent, account));
    }

    /**
     * WeChat: the person approves (or cancels) the app's SendAuth request; WeChat sends the
     * response to the app's package at .wxapi.WXEntryActivity, through the SDK's own channel.
     */
    private void weChat(Intent intent, String account) {
        SendAuth.Req req = new SendAuth.Req(intent.getExtras());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.transaction = req.transaction;
        resp.state = req.state;
        if (account == null) {
            resp.errCode = SendAuth.Resp.ErrCode.ERR_USER_CANCEL;
        } else {
            resp.errCode = SendAuth.Resp.ErrCode.ERR_OK;
            resp.code = "wxcode" + (++codes);
            resp.openId = account;
        }
        weChatAnswers(resp, appId(intent), null);
    }

    /**
     * WeChat hands an answer back to the app through the SDK's own channel: to the app's activity
     * targetClass, or (null) to the entry the SDK names, its package's .wxapi.WXEntryActivity.
     */
    static void weChatAnswers(com.tencent.mm.opensdk.modelbase.BaseResp resp, String appId, String targetClass) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = targetClass;
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=" + appId;
        MMessageActV2.send(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
    }

    /** The app id of the request ("weixin://sendreq?appid=..."). */
    private static String appId(Intent intent) {
        String content = intent.getStringExtra("_mmessage_content");
        return content == null ? "" : content.substring(content.indexOf('=') + 1);
    }

    /** WeChat installed on the phone, signed with WeChat's certificate (the SDK checks it). */
    private static void installWeChat() throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        try (InputStream in = SignIn.class.getResourceAsStream("/start/wechat-signature.txt")) {
            info.signatures = new Signature[] {new Signature(new String(in.readAllBytes(), StandardCharsets.US_ASCII).trim())};
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Google's sign-in screen: the account picked, with an id token, or the cancelled status. */
    private static Intent google(String account) {
        Intent data = new Intent();
        if (account == null) {
            data.putExtra("googleSignInStatus", new Status(12501)); // GoogleSignInStatusCodes.SIGN_IN_CANCELLED
            return data;
        }
        try {
            GoogleSignInAccount signedIn = GoogleSignInAccount.zaa("{\"id\":\"" + account.hashCode() + "\",\"tokenId\":\"google-id-token." + account
                    + "\",\"email\":\"" + account + "\",\"displayName\":\"" + account + "\",\"expirationTime\":\""
                    + (System.currentTimeMillis() / 1000 + 3600) + "\",\"obfuscatedIdentifier\":\"" + account + "\",\"grantedScopes\":[\"email\"]}");
            data.putExtra("googleSignInAccount", signedIn);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        data.putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        return data;
    }

    /**
     * Facebook's screen: a token with the permissions asked for, or the cancelled result. The
     * SDK's LoginClient is package-private, so its request and result are reached by reflection.
     */
    @SuppressWarnings("unchecked")
    private static Intent facebook(Intent intent, String account) {
        android.os.Parcelable request = intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        try {
            Class<?> requestType = Class.forName("com.facebook.login.LoginClient$Request");
            Class<?> resultType = Class.forName("com.facebook.login.LoginClient$Result");
            Object result;
            if (account == null) {
                Method cancel = resultType.getDeclaredMethod("createCancelResult", requestType, String.class);
                cancel.setAccessible(true);
                result = cancel.invoke(null, request, "User canceled log in.");
            } else {
                Method getPermissions = requestType.getDeclaredMethod("getPermissions");
                Method getApplicationId = requestType.getDeclaredMethod("getApplicationId");
                getPermissions.setAccessible(true);
                getApplicationId.setAccessible(true);
                AccessToken token = new AccessToken("facebook-access-token." + account, (String) getApplicationId.invoke(request),
                        String.valueOf(Math.abs(account.hashCode())), (java.util.Set<String>) getPermissions.invoke(request), null, null,
                        AccessTokenSource.WEB_VIEW, new Date(System.currentTimeMillis() + 3600_000L), new Date(), null);
                Method success = resultType.getDeclaredMethod("createTokenResult", requestType, AccessToken.class);
                success.setAccessible(true);
                result = success.invoke(null, request, token);
            }
            return new Intent().putExtra("com.facebook.LoginFragment:Result", (android.os.Parcelable) result);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
