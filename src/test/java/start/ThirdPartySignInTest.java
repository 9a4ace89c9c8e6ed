package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import apiserver.ApiServer;

import com.zx.a2_melvatec.ui.main.activity.BindActivity;
import com.zx.a2_melvatec.ui.main.activity.LoginActivity;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;
import com.zx.a2_melvatec.ui.main.activity.PickerCountryActivity;
import com.zx.a2_melvatec.ui.main.dialog.BindOrRegisterDialog;
import com.zx.a2_melvatec.ui.main.dialog.ServiceTermsDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/**
 * Third-party sign-in from the login screen, through the providers' answers the start runner
 * plays (signin:/cancel:): WeChat, Google and Facebook sign-ins verified by the server, then bound
 * to an existing account (BindActivity) or registered as a new one (BindOrRegisterDialog), a
 * second sign-in that logs straight in; each with its cancelled sign-in and a mistake the app or
 * its server checks.
 */
@RunWith(FreshInstall.class)
public class ThirdPartySignInTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** From the main screen: the Mine tab, its login entry, the agreement ticked. */
    private static void toLogin(AppDriver app) throws Exception {
        app.tap("tab_navigation");
        app.tap("person_center_phonenum_tv");
        app.tap("agree_ll");
    }

    private static String uid(List<String> texts) {
        for (String text : texts) if (text.startsWith("UID:")) return text;
        return null;
    }

    @Test
    public void weChatSignInBindsToAPhoneAccount() throws Exception {
        AppDriver app = StartSupport.home("third-party-test/wechat");
        toLogin(app);
        app.toasts();
        // The person backs out in WeChat: the app's message, the login screen stays.
        app.signIn("wechat", null);
        app.tap("third_login_wechat");
        assertEquals(List.of("WeChat sign-in was cancelled"), app.toasts());
        assertEquals(LoginActivity.class, app.current().getClass());

        app.signIn("wechat", "carol");
        app.tap("third_login_wechat");
        // WeChat's code reached WXEntryActivity, the server knows no account for it: bind or register.
        assertTrue(app.dialog() instanceof BindOrRegisterDialog);

        app.tap("prevent_ignore_bt");
        assertEquals(BindActivity.class, app.current().getClass());
        app.tap("Login_phone_areacode");
        assertEquals(PickerCountryActivity.class, app.current().getClass());
        app.tapText("Hong Kong");
        app.type("Login_phone_num_edit", "51234567");
        app.type("login_phone_password_edit", "melva12");
        app.tap("register_btn");
        app.settle(1000);
        // A wrong password: the server refuses with its message, the bind screen stays.
        assertTrue(app.toasts().contains("Wrong account or password"));
        assertEquals(BindActivity.class, app.current().getClass());

        app.type("login_phone_password_edit", "melva123");
        app.tap("register_btn");
        app.settle(1000);
        assertEquals(MainActivity.class, app.current().getClass());
        app.tap("tab_navigation");
        assertTrue(app.texts().contains("UID:10002"));
        assertTrue(server.thirdParties("852 51234567").get("3").startsWith("WeChat user"));
    }

    @Test
    public void googleSignInRegistersAndTheSecondSignInLogsStraightIn() throws Exception {
        AppDriver app = StartSupport.home("third-party-test/google");
        app.tap("tab_navigation");
        app.tap("person_center_phonenum_tv");
        app.toasts();
        app.signIn("google", null);
        // The agreement is not ticked: the app asks for it first, then goes on with the sign-in,
        // which the person cancels at Google: the app's message, the login screen stays.
        app.tap("third_login_google");
        assertEquals(ServiceTermsDialog.class, app.current().getClass());
        app.tap("ok");
        assertEquals(List.of("Google登录取消"), app.toasts());
        assertEquals(LoginActivity.class, app.current().getClass());

        // Signed in at Google, but the person cancels at the app's bind-or-register question.
        app.signIn("google", "alice@gmail.com");
        app.tap("third_login_google");
        assertTrue(app.dialog() instanceof BindOrRegisterDialog);
        app.tap("bind_cancel");
        assertEquals(LoginActivity.class, app.current().getClass());
        assertEquals(null, app.dialog());

        app.signIn("google", "alice@gmail.com");
        app.tap("third_login_google");
        app.tap("prevent_setting_bt");
        app.settle(1000);
        assertEquals(MainActivity.class, app.current().getClass());
        app.tap("tab_navigation");
        String uid = uid(app.texts());
        String name = server.thirdParties(uid.substring(4)).get("7");
        assertTrue(name.startsWith("Google user"));
        assertTrue(app.texts().contains(name));

        // The person installs the app afresh and signs in with the same Google account.
        List<String> again = app.relaunch("wait:3000;tap:tab_navigation;tap:person_center_phonenum_tv;tap:agree_ll;"
                + "signin:google=alice@gmail.com;tap:third_login_google;wait:1000;tap:tab_navigation", server::lastCode, false, null);
        assertFalse(again.contains("   [dialog BindOrRegisterDialog]"));
        int mine = again.lastIndexOf("== tap:tab_navigation -> MainActivity");
        assertTrue(again.subList(mine, again.size()).contains("   " + uid));
        assertTrue(again.subList(mine, again.size()).contains("   " + name));
    }

    @Test
    public void facebookSignInBindsToAMailAccount() throws Exception {
        AppDriver app = StartSupport.home("third-party-test/facebook");
        toLogin(app);
        app.toasts();
        // Facebook's cancel: the app's callback shows nothing, the login screen stays.
        app.tap("third_login_facebook");
        app.signIn("facebook", null);
        assertEquals(List.of(), app.toasts());
        assertEquals(LoginActivity.class, app.current().getClass());

        app.tap("third_login_facebook");
        // Facebook's screen is open until the person signs in there.
        assertTrue(app.texts().contains("[sign-in screen of facebook]"));
        app.signIn("facebook", "bob");
        assertTrue(app.dialog() instanceof BindOrRegisterDialog);

        app.tap("prevent_ignore_bt");
        app.tapText("Bind by email");
        app.type("login_mail_edit", "demo@example");
        app.type("login_mail_password_edit", "melva123");
        app.tap("register_btn");
        // Not a mail address: the app's own check stops it before any request.
        assertEquals(List.of("Please enter a valid email address"), app.toasts());

        app.type("login_mail_edit", "demo@example.com");
        app.tap("register_btn");
        app.settle(1000);
        assertEquals(MainActivity.class, app.current().getClass());
        app.tap("tab_navigation");
        assertTrue(app.texts().contains("UID:10001"));
        assertTrue(server.thirdParties("demo@example.com").get("6").startsWith("Facebook user"));
    }
}
