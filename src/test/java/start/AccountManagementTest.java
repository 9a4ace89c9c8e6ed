/*
 * Drives the app through its account screens with AppDriver taps and typed fields, then checks two
 * sides: what the UI shows (current activity, toasts, visible texts) and what the server recorded
 * (names, phones, mails, devices, deletion state, QR login state). The static server is set once
 * in startServer and read by every test and helper. Tests needing server-side preconditions
 * (member days, a pending deletion, extra devices) set them before logging in. personalCentre,
 * login, text and uid are shared steps, and qrPicture writes generated QR images to disk for the
 * camera.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import apiserver.ApiServer;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.ui.main.activity.AgentWebActivity;
import com.zx.a2_melvatec.ui.main.activity.ChangePwdActivity;
import com.zx.a2_melvatec.ui.main.activity.LoginActivity;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;
import com.zx.a2_melvatec.ui.main.activity.NewPersonalCenterActivity;
import com.zx.a2_melvatec.ui.main.activity.PersonalCenterActivity;
import com.zx.a2_melvatec.ui.main.activity.ScanActivity;
import com.zx.a2_melvatec.ui.main.activity.ScanLoginActivity;
import com.zx.a2_melvatec.ui.main.activity.VerificationCodeActivity;
import com.zx.a2_melvatec.ui.main.dialog.MoreLoginDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Account management from the start, against the stand-in server: changing the password and the
 * user name, binding a phone and changing the mail, the personal centre (log out, delete and
 * cancel the deletion, the business account's centre), too many devices, and scanning a TV's QR
 * code to log it in. Each test is a fresh install with its own stand-in server (FreshInstall).
 * The scanner decodes real pictures, so its tests draw with native graphics.
 */
@RunWith(FreshInstall.class)
public class AccountManagementTest {

    /**
     * The account that the mail logins use. PASSWORD is also typed as the old password in the
     * change test, and is then expected to be refused.
     */
    private static final String MAIL = "demo@example.com";
    private static final String PASSWORD = "melva123";

    /**
     * Assigned in startServer before any test runs; tests both prepare state on it and query it
     * after UI actions.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started through StartSupport so every test in the class shares this one server object.
        server = StartSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        // Stopped after the last test so its resources are released.
        server.stop();
    }

    /** A first open and a mail login; the Mine tab, then the personal centre. */
    private static AppDriver personalCentre(String shots) throws Exception {
        AppDriver app = StartSupport.home(shots);
        StartSupport.loginByMail(app, MAIL, PASSWORD);
        app.tap("tab_navigation");
        app.tap("person_center_head_rl");
        assertEquals(PersonalCenterActivity.class, app.current().getClass());
        // Discards the toasts shown during login and navigation so they cannot leak into the
        // caller's first toasts() assertion.
        app.toasts();
        return app;
    }

    /** On the login screen, agreed to the terms: the mail tab's login. */
    private static void login(AppDriver app, String mail, String password) throws Exception {
        app.type("login_mail_edit", mail);
        app.type("login_mail_password_edit", password);
        app.tap("register_btn");
        // Waits a second so the login request can finish before the caller checks the activity or
        // toasts.
        app.settle(1000);
    }

    private static String text(AppDriver app, int id) {
        // The id must belong to a TextView on the current activity, or the cast fails.
        return ((android.widget.TextView) app.current().findViewById(id)).getText().toString();
    }

    /** The uid that the Mine tab shows ("UID:10001"). */
    private static String uid(AppDriver app) {
        // Strips the prefix, so "UID:10001" gives "10001". This bare uid is later compared with
        // server strings such as "scanned by 10001".
        return text(app, R.id.member_uid_tv).replace("UID:", "");
    }

    @Test
    public void changePasswordRefusesTheOldOne() throws Exception {
        AppDriver app = personalCentre("account-password");
        app.tap("person_center_change_password");
        assertEquals(ChangePwdActivity.class, app.current().getClass());

        // the app's own checks, then the server's: a wrong old password
        app.type("registered_phone_edit", PASSWORD);
        // Only the old-password field is filled, so the app's empty-new-password check fires
        // before any request.
        app.tap("phonereset_btn");
        assertEquals(Collections.singletonList("Please enter the new password"), app.toasts());
        // New equals old here, which the app refuses locally.
        app.type("registered_phone_password_edit", PASSWORD);
        app.tap("phonereset_btn");
        assertEquals(Collections.singletonList("The new password must differ from the old one"), app.toasts());
        // Both inputs now pass the local checks, so the server answers, and the app stays on
        // ChangePwdActivity.
        app.type("registered_phone_edit", "wrong123");
        app.type("registered_phone_password_edit", "newpass1");
        app.tap("phonereset_btn");
        assertEquals(Collections.singletonList("The old password is wrong"), app.toasts());
        assertEquals(ChangePwdActivity.class, app.current().getClass());

        // The new field still holds "newpass1" from before, so only the old password is corrected.
        app.type("registered_phone_edit", PASSWORD);
        app.tap("phonereset_btn");
        assertEquals(Collections.singletonList("Password changed"), app.toasts());
        assertEquals(PersonalCenterActivity.class, app.current().getClass());

        // logged out, the old password is refused and the new one logs in
        app.tap("person_center_logout_bt");
        assertEquals(LoginActivity.class, app.current().getClass());
        app.tap("agree_ll");
        // PASSWORD is the previous password now, so the server refuses it.
        login(app, MAIL, PASSWORD);
        assertEquals(Collections.singletonList("Wrong account or password"), app.toasts());
        assertEquals(LoginActivity.class, app.current().getClass());
        login(app, MAIL, "newpass1");
        assertEquals(MainActivity.class, app.current().getClass());
        // Only this device is recorded for the account after the second login.
        assertEquals(1, server.devices(MAIL).size());
    }

    @Test
    public void changeUserNameShowsOnCentreAndMineTab() throws Exception {
        AppDriver app = personalCentre("account-name");
        // Captured so the test can check the old name has gone from the Mine tab afterwards.
        String before = server.nameOf(MAIL);
        app.tap("person_phone_iv");
        View save = app.current().findViewById(R.id.common_toolbar_reset_tv);
        // save takes taps only for 1 to 14 characters that differ from the current name
        assertFalse(save.isClickable());
        // "Seventeen letters" is 17 characters; 14 minus 17 gives the "-3 characters left"
        // counter, and save stays blocked.
        app.type("username_change_et", "Seventeen letters");
        assertFalse(save.isClickable());
        assertTrue(app.texts().toString(), app.texts().contains("-3 characters left"));
        // Nine characters and different from the current name, so save accepts taps.
        app.type("username_change_et", "Melva Fan");
        assertTrue(save.isClickable());

        app.tap("common_toolbar_reset_tv");
        assertEquals(PersonalCenterActivity.class, app.current().getClass());
        assertEquals("Melva Fan", text(app, R.id.person_center_phonenum_tv));
        assertEquals("Melva Fan", server.nameOf(MAIL));
        // Leaving the centre returns to MainActivity, whose Mine tab must show the new name.
        app.back();
        assertEquals(MainActivity.class, app.current().getClass());
        assertTrue(app.texts().contains("Melva Fan"));
        assertFalse(app.texts().contains(before));
    }

    @Test
    public void bindPhoneAndChangeMail() throws Exception {
        AppDriver app = personalCentre("account-bind");

        // a phone bound to another account: the server's message
        app.tap("person_center_complete_phone");
        // The area-code picker switches the code to Hong Kong; the server keys the address as "852
        // 51234567", area code and number joined by a space.
        app.tap("registered_phone_arrowdrop");
        app.tapText("Hong Kong");
        app.type("registered_phone_edit", "51234567");
        app.tap("phonereset_btn");
        // lastCode returns the code the server sent to that address, so the typed code is always
        // the right one and the refusal comes from the binding rule.
        app.type("verification_code_input_et", server.lastCode("852 51234567"));
        app.tap("verification_code_confirm_bt");
        assertEquals(Collections.singletonList("This phone number or mail is already bound to another account"), app.toasts());
        assertEquals(VerificationCodeActivity.class, app.current().getClass());
        // Two backs leave the code screen and the phone screen, returning to the centre.
        app.back();
        app.back();

        // a new phone
        app.tap("person_center_complete_phone");
        // This screen is opened afresh, and the server key below is "86 13800000001".
        app.type("registered_phone_edit", "13800000001");
        app.tap("phonereset_btn");
        app.type("verification_code_input_et", server.lastCode("86 13800000001"));
        app.tap("verification_code_confirm_bt");
        assertEquals(PersonalCenterActivity.class, app.current().getClass());
        assertTrue(app.toasts().contains("Bound successfully"));
        // The app shows the area code with a plus sign, while the server stores it without one.
        assertEquals("+86 13800000001", text(app, R.id.complete_phone));
        assertEquals("86 13800000001", server.phoneOf(MAIL));

        // the mail: the current one's code, then the new one's; a wrong code first
        app.tap("person_center_bind_mail");
        app.tap("change_bind_getverification_tv");
        // The first step confirms ownership with the code sent to the current mail.
        app.type("change_bind_verification_edit", server.lastCode(MAIL));
        app.tap("change_bind_bt");
        app.type("registered_phone_edit", "fan@example.com");
        app.tap("registered_phone_getverification_tv");
        String code = server.lastCode("fan@example.com");
        // Types a code that cannot match the real one: "1111" if the real code is "0000",
        // otherwise "0000".
        app.type("registered_phone_verification_edit", code.equals("0000") ? "1111" : "0000");
        // Drops the toasts from sending the code, so the next check sees only the refusal.
        app.toasts();
        app.tap("phonereset_btn");
        assertEquals(Collections.singletonList("The verification code is wrong or has expired"), app.toasts());
        app.type("registered_phone_verification_edit", code);
        app.tap("phonereset_btn");
        assertEquals(PersonalCenterActivity.class, app.current().getClass());
        assertEquals("fan@example.com", text(app, R.id.complete_mail));
        // The server now finds the new mail through the phone bound earlier in this test.
        assertEquals("fan@example.com", server.mailOf("86 13800000001"));
    }

    @Test
    public void personalCentreLogsOutAndOffersDeletion() throws Exception {
        // Gives the account 30 member days before login, which makes the app ask before the
        // deletion.
        server.grantVip(MAIL, 30);
        AppDriver app = StartSupport.home("account-centre");
        StartSupport.loginByMail(app, MAIL, PASSWORD);
        app.tap("tab_navigation");
        String uid = uid(app);
        app.tap("person_center_head_rl");
        // The failure message lists all visible texts, to show what the centre displayed instead.
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList(server.nameOf(MAIL), MAIL, "UID:" + uid)));
        assertEquals(1, server.devices(MAIL).size());

        // delete: with member days left the app asks first, then leaves it to the web page cancelReminder
        app.tap("person_center_bind_logout");
        assertTrue(app.texts().contains("Delete your account?"));
        // Declining closes the dialog and stays in the centre.
        app.tap("undone");
        assertEquals(PersonalCenterActivity.class, app.current().getClass());
        assertEquals(null, app.dialog());
        app.tap("person_center_bind_logout");
        app.tap("done");
        assertEquals(AgentWebActivity.class, app.current().getClass());
        // The web screen is chosen by the article_link extra.
        assertEquals("cancelReminder", app.current().getIntent().getStringExtra("article_link"));
        app.back();

        app.tap("person_center_logout_bt");
        assertEquals(LoginActivity.class, app.current().getClass());
        // Logging out removes this device from the server's list.
        assertEquals(0, server.devices(MAIL).size());
        // Back from the login screen to MainActivity, whose Mine tab now offers the login entry.
        app.back();
        app.tap("tab_navigation");
        assertTrue(app.texts().contains("Tap to log in or register"));

        // a business account's centre is the short one, and logs out too
        app.tap("person_center_phonenum_tv");
        app.tap("agree_ll");
        login(app, "team@example.com", PASSWORD);
        app.tap("tab_navigation");
        app.tap("person_center_head_rl");
        assertEquals(NewPersonalCenterActivity.class, app.current().getClass());
        app.tap("person_center_logout_bt");
        assertEquals(LoginActivity.class, app.current().getClass());
        assertEquals(0, server.devices("team@example.com").size());
    }

    @Test
    public void loginCancelsAskedDeletion() throws Exception {
        // The deletion is requested on the server before login, so the login stops with a prompt
        // instead of entering MainActivity.
        server.requestDeletion(MAIL);
        AppDriver app = StartSupport.home("account-deletion");
        StartSupport.loginByMail(app, MAIL, PASSWORD);
        assertEquals(LoginActivity.class, app.current().getClass());
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.contains("Log in to cancel the deletion")));
        assertTrue(server.deletionPending(MAIL));

        // Confirming logs in, clears the pending deletion and records this device.
        app.tap("done");
        assertEquals(MainActivity.class, app.current().getClass());
        assertFalse(server.deletionPending(MAIL));
        assertEquals(1, server.devices(MAIL).size());
    }

    @Test
    public void tooManyDevicesSignsOneOut() throws Exception {
        // Two other devices are signed in beforehand, so this login opens MoreLoginDialog listing
        // them.
        server.signInOn(MAIL, "tablet-1", "Tablet");
        server.signInOn(MAIL, "laptop-2", "Laptop");
        AppDriver app = StartSupport.home("account-devices");
        StartSupport.loginByMail(app, MAIL, PASSWORD);
        assertEquals(MoreLoginDialog.class, app.current().getClass());
        assertTrue(app.texts().containsAll(Arrays.asList("Tablet", "Laptop")));

        // the first row's sign-out lets the login through on this device
        app.tap("signout_tv");
        app.settle(1000);
        assertEquals(MainActivity.class, app.current().getClass());
        List<String> devices = server.devices(MAIL);
        // Two devices remain: Laptop and this one, with the signed-out Tablet gone.
        assertEquals(2, devices.size());
        assertFalse(devices.contains("Tablet"));
        assertTrue(devices.contains("Laptop"));
    }

    /**
     * The scanner decodes a real picture, so this test needs native graphics.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanConfirmsTheTvLogin() throws Exception {
        AppDriver app = StartSupport.home("account-scan");
        StartSupport.loginByMail(app, MAIL, PASSWORD);
        app.tap("tab_navigation");
        String uid = uid(app);
        app.tap("header_scan_iv");
        assertEquals(ScanActivity.class, app.current().getClass());
        // Granting the camera permission lets the scanner open.
        app.answerPermissions(true);
        // The camera is fed a stored picture of a TV login code.
        app.camera("stubs/apiserver/qr-login.png");
        assertEquals(ScanLoginActivity.class, app.current().getClass());
        // The server's record for TV5K2Q8M names the uid read from the Mine tab, first as scanned
        // here and then as confirmed after the tap.
        assertEquals("scanned by " + uid, server.qrLogin("TV5K2Q8M"));

        app.tap("scan_confirm");
        assertEquals(MainActivity.class, app.current().getClass());
        assertEquals("confirmed by " + uid, server.qrLogin("TV5K2Q8M"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanRefusesOtherCodes() throws Exception {
        AppDriver app = StartSupport.home("account-scan-refused");
        StartSupport.loginByMail(app, MAIL, PASSWORD);
        app.tap("tab_navigation");

        // no camera permission: the scanner closes
        app.tap("header_scan_iv");
        // Refusing the permission closes the scanner at once, back to MainActivity.
        app.answerPermissions(false);
        assertEquals(MainActivity.class, app.current().getClass());
        // The toast from the refusal is dropped so the next check counts only the unsupported-code
        // message.
        app.toasts();

        // a code that is not a login
        app.tap("header_scan_iv");
        app.answerPermissions(true);
        // A QR code holding plain text is refused with a toast, and the scanner closes.
        app.camera(qrPicture("plain text", "text.png"));
        assertEquals(MainActivity.class, app.current().getClass());
        assertEquals(Collections.singletonList("This QR code is not supported"), app.toasts());

        // a login code the server does not hold, in front of the camera as it opens
        String login = "https://tv.example/login/cn/" + java.util.Base64.getEncoder().encodeToString("1767225600{NOSUCH}".getBytes());
        // The picture is set before the scanner opens, so it is decoded as soon as the camera
        // starts; ScanLoginActivity opens and then reports the expiry.
        app.camera(qrPicture(login, "unknown.png"));
        app.tap("header_scan_iv");
        assertEquals(ScanLoginActivity.class, app.current().getClass());
        assertEquals(Collections.singletonList("This QR code has expired; refresh it on the screen that shows it"), app.toasts());
    }

    /** A picture of a QR code with this text, as a TV or web page shows one. */
    private static String qrPicture(String content, String name) throws Exception {
        // A 300 by 300 module matrix; get(x, y) is true for dark modules.
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300);
        // One bit per pixel is enough for black and white.
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
        for (int y = 0; y < matrix.getHeight(); y++) {
            // Dark modules become black (0) and the rest white (0xFFFFFF).
            for (int x = 0; x < matrix.getWidth(); x++) image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
        }
        // Every picture goes under target/account-scan-refused whichever test asks, and a second
        // call with the same name overwrites the file.
        File file = new File("target/account-scan-refused/" + name);
        file.getParentFile().mkdirs();
        ImageIO.write(image, "png", file);
        // The relative path is what app.camera is given to load.
        return file.getPath();
    }
}
