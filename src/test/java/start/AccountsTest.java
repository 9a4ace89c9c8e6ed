package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import apiserver.ApiServer;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.ui.main.activity.LoginActivity;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;
import com.zx.a2_melvatec.ui.main.activity.SetPasswordActivity;
import com.zx.a2_melvatec.ui.main.activity.VerificationCodeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/**
 * The account jobs from the start, through the app's own screens against the stand-in server: log
 * in by mail and by phone (area code from the picker), register by mail and by phone with the
 * code the server sends, reset the password by mail and by SMS code, and the session check when
 * the app is opened again; each also with a mistake that its code checks.
 */
@RunWith(FreshInstall.class)
public class AccountsTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static String text(AppDriver app, int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }

    private static void openLogin(AppDriver app) throws Exception {
        app.tap("tab_navigation");
        app.tap("person_center_phonenum_tv");
        assertEquals(LoginActivity.class, app.current().getClass());
    }

    /** The Mine tab shows the account's name instead of the login entry. */
    private static void assertMineShows(AppDriver app, String name) throws Exception {
        assertEquals(MainActivity.class, app.current().getClass());
        app.tap("tab_navigation");
        assertTrue(app.texts().toString(), app.texts().contains(name));
        assertFalse(app.texts().contains(text(app, R.string.click_to_login_regist)));
    }

    @Test
    public void loginByMail() throws Exception {
        AppDriver app = StartSupport.home("accounts/login-mail");
        openLogin(app);
        app.tap("agree_ll");
        app.tap("register_btn");
        assertEquals(List.of(text(app, R.string.wrongmail)), app.toasts());
        app.type("login_mail_edit", "demo@example.com");
        app.type("login_mail_password_edit", "wrong-one");
        app.tap("register_btn");
        assertTrue(app.toasts().contains("Wrong account or password"));
        assertEquals(LoginActivity.class, app.current().getClass());

        app.type("login_mail_password_edit", "melva123");
        app.tap("register_btn");
        assertMineShows(app, "user10001");
    }

    @Test
    public void loginByPhoneWithAreaCode() throws Exception {
        AppDriver app = StartSupport.home("accounts/login-phone");
        openLogin(app);
        app.tapText(text(app, R.string.login_by_phone));
        app.type("Login_phone_num_edit", "51234567");
        app.type("login_phone_password_edit", "melva123");
        app.tap("agree_ll");
        // With the default +86 the number is another account, which the server doesn't know.
        app.tap("register_btn");
        assertEquals(List.of("This account is not registered"), app.toasts());

        app.tap("Login_phone_areacode");
        app.type("et_search", "Hong");
        app.row("rv_pick", 1);
        assertTrue(app.texts().contains("+852"));
        app.tap("register_btn");
        assertMineShows(app, "user10002");
    }

    /** From the login screen to the code screen, with the code the server sent, to the password. */
    private static void confirmCodeAndSetPassword(AppDriver app, String address) throws Exception {
        assertEquals(VerificationCodeActivity.class, app.current().getClass());
        app.type("verification_code_input_et", "12");
        app.toasts();
        app.tap("verification_code_confirm_bt");
        assertEquals(List.of(text(app, R.string.wrongvercode)), app.toasts());
        String code = server.lastCode(address);
        app.type("verification_code_input_et", code.equals("0000") ? "0001" : "0000");
        app.tap("verification_code_confirm_bt");
        assertTrue(app.toasts().contains("The verification code is wrong or has expired"));

        app.type("verification_code_input_et", code);
        app.tap("verification_code_confirm_bt");
        assertEquals(SetPasswordActivity.class, app.current().getClass());
        app.type("set_new_password_input_et", "abc");
        app.tap("phonereset_btn");
        assertEquals(List.of(text(app, R.string.wrongpassword)), app.toasts());
        app.type("set_new_password_input_et", "secret88");
        app.tap("phonereset_btn");
        app.settle(1000);
        // A new account without membership leaves the code and register screens open behind.
        app.back();
        app.back();
    }

    @Test
    public void registerByMail() throws Exception {
        AppDriver app = StartSupport.home("accounts/register-mail");
        openLogin(app);
        app.tap("register_now");
        app.type("registered_mail_edit", "ann@");
        app.tap("agree_ll");
        app.tap("register_btn");
        assertEquals(List.of(text(app, R.string.wrongmail)), app.toasts());
        app.type("registered_mail_edit", "ann@example.com");
        Thread.sleep(1000); // the button takes one tap a second
        app.tap("register_btn");
        confirmCodeAndSetPassword(app, "ann@example.com");

        String uid = server.uid("ann@example.com");
        assertNotNull(uid);
        assertMineShows(app, "user" + uid);
    }

    @Test
    public void registerByPhone() throws Exception {
        AppDriver app = StartSupport.home("accounts/register-phone");
        openLogin(app);
        app.tap("register_now");
        app.tapText(text(app, R.string.register_phone));
        app.tap("phone_registered_areacode");
        app.type("et_search", "Hong");
        app.row("rv_pick", 1);
        app.type("registered_phone_edit", "61234567");
        app.tap("agree_ll");
        app.tap("register_btn");
        confirmCodeAndSetPassword(app, "852 61234567");

        String uid = server.uid("852 61234567");
        assertNotNull(uid);
        assertMineShows(app, "user" + uid);
    }

    /** On the login screen: the old password is refused with the server's message, the new one logs in. */
    private static void assertOnlyNewPasswordLogsIn(AppDriver app, String field, String old) throws Exception {
        app.type(field, old);
        app.tap("agree_ll");
        app.tap("register_btn");
        assertTrue(app.toasts().contains("Wrong account or password"));
        app.type(field, "newpass99");
        app.tap("register_btn");
        assertEquals(MainActivity.class, app.current().getClass());
    }

    @Test
    public void resetPasswordByMail() throws Exception {
        AppDriver app = StartSupport.home("accounts/reset-mail");
        openLogin(app);
        app.tap("login_gotoregister");
        app.type("registered_mail_edit", "demo@example.com");
        app.tap("registered_mail_getverification_tv");
        app.toasts();
        app.type("registered_mail_password_edit", "newpass99");
        app.type("registered_mail_invitationcode_edit", "newpass99");
        app.tap("phonereset_btn");
        assertEquals(List.of(text(app, R.string.wrongvercode)), app.toasts());
        app.type("registered_mail_verification_edit", server.lastCode("demo@example.com"));
        // The confirmation must repeat the new password.
        app.type("registered_mail_invitationcode_edit", "newpass98");
        app.tap("phonereset_btn");
        assertEquals(List.of(text(app, R.string.wrongpassword)), app.toasts());
        app.type("registered_mail_invitationcode_edit", "newpass99");
        app.tap("phonereset_btn");
        assertEquals(List.of(text(app, R.string.resetsuc)), app.toasts());

        assertEquals(LoginActivity.class, app.current().getClass());
        app.type("login_mail_edit", "demo@example.com");
        assertOnlyNewPasswordLogsIn(app, "login_mail_password_edit", "melva123");
    }

    @Test
    public void resetPasswordBySms() throws Exception {
        AppDriver app = StartSupport.home("accounts/reset-phone");
        openLogin(app);
        app.tap("login_gotoregister");
        app.tapText(text(app, R.string.switch_to_phone));
        app.tap("phone_registered_areacode");
        app.type("et_search", "Hong");
        app.row("rv_pick", 1);
        app.type("registered_phone_edit", "12");
        app.tap("phonereset_btn");
        assertEquals(List.of(text(app, R.string.wrongphone)), app.toasts());
        app.type("registered_phone_edit", "51234567");
        app.tap("registered_phone_getverification_tv");
        app.type("registered_phone_verification_edit", server.lastCode("852 51234567"));
        app.type("registered_phone_password_edit", "newpass99");
        app.type("registered_phone_invitationcode_edit", "newpass99");
        app.toasts();
        app.tap("phonereset_btn");
        assertEquals(List.of(text(app, R.string.resetsuc)), app.toasts());

        app.tapText(text(app, R.string.login_by_phone));
        app.tap("Login_phone_areacode");
        app.type("et_search", "Hong");
        app.row("rv_pick", 1);
        app.type("Login_phone_num_edit", "51234567");
        assertOnlyNewPasswordLogsIn(app, "login_phone_password_edit", "melva123");
    }

    @Test
    public void sessionCheckWhenOpenedAgain() throws Exception {
        AppDriver app = StartSupport.home("accounts/session");
        StartSupport.loginByMail(app, "demo@example.com", "melva123");

        // Opened again on its stored data, the app logs in silently and still shows the account.
        List<String> again = app.relaunch("wait:3000;tap:tab_navigation", server::lastCode);
        assertTrue(again.toString(), again.contains("   user10001"));

        // The password was changed elsewhere meanwhile: the stored token is refused and the app
        // ends logged out, the Mine tab offering the login again.
        server.changePassword("demo@example.com", "changed99");
        again = app.relaunch("wait:3000;tap:tab_navigation", server::lastCode);
        assertFalse(again.toString(), again.contains("   user10001"));
        assertTrue(again.toString(), again.contains("   " + text(app, R.string.click_to_login_regist)));
    }
}
