/*
 * Robolectric tests that drive the app screen by screen against one local ApiServer, checking
 * update notices, the first-run overlay, stored wallpaper, web pages and their bridge links,
 * posters, the Mine tab's menus, log upload, rating and language. The server is started once for
 * the class, so every test sees state left by earlier ones; tests that change server settings with
 * server.set put the defaults back in finally blocks. Each test builds its own AppDriver with its
 * own output folder. settleUntil polls for asynchronous results, and decode reads a QR bitmap back
 * into its text.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import apiserver.ApiServer;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.ui.main.activity.AgentWeb4AgreementActivity;
import com.zx.a2_melvatec.ui.main.activity.AgentWebActivity;
import com.zx.a2_melvatec.ui.main.activity.FaceInvitationActivity;
import com.zx.a2_melvatec.ui.main.activity.FuliPagerAcitivity;
import com.zx.a2_melvatec.ui.main.activity.LoginActivity;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;
import com.zx.a2_melvatec.ui.main.activity.MoreSettingActivity;
import com.zx.a2_melvatec.ui.main.activity.PosterActivity;
import com.zx.a2_melvatec.ui.main.activity.ThemeActivity;
import com.zx.a2_melvatec.ui.main.activity.TroubleActivity;
import com.zx.a2_melvatec.ui.main.activity.UploadLogActivity;
import com.zx.a2_melvatec.ui.main.dialog.RateUsDialog;
import com.zx.a2_melvatec.ui.main.dialog.UpdateDialog;
import com.zx.a2_melvatec.ui.main.dialog.UpdateNormalDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipInputStream;

/**
 * Content and settings, each from the launcher through the app's own screens against the stand-in
 * server: the start-up notices, the first-run overlay, web pages and their JavaScript bridge, the
 * welfare page, the Mine tab's menus, the language, themes, posters, the log upload, customer
 * service and rating.
 */
@RunWith(FreshInstall.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContentSettingsTest {

    /**
     * Shared by all tests in the class; settings one test changes stay in effect for the next
     * unless reset.
     */
    private static ApiServer server;
    /**
     * Assigned anew by each test.
     */
    private AppDriver app;

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once, before any test, so every AppDriver talks to the same server.
        server = StartSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        // Runs once, after the last test.
        server.stop();
    }

    /**
     * Starts the app on the main screen and taps iv_guid to dismiss the first-run overlay; tests
     * that check the overlay call StartSupport.home directly instead.
     */
    private static AppDriver home(String shots) throws Exception {
        AppDriver started = StartSupport.home(shots);
        started.tap("iv_guid");
        return started;
    }

    private static void settleUntil(AppDriver app, java.util.function.BooleanSupplier done) throws Exception {
        // Polls at most 20 times with 250 ms settles, about 5 seconds, and returns quietly when
        // the condition never holds, so callers assert afterwards to get a failure.
        for (int i = 0; i < 20 && !done.getAsBoolean(); i++) app.settle(250);
    }

    /** A newer release: the optional update notice, the ad pop-up, announcements, and leaving by a double back to the home screen. */
    @Test
    public void startUpNoticesThenDoubleBackLeaves() throws Exception {
        // 3.24.0 is newer than the 3.23.5 restored below; with isForceUpdate "2" the app shows the
        // optional UpdateNormalDialog, as asserted next.
        server.set("config.latestVersion", "3.24.0");
        server.set("config.isForceUpdate", "2");
        try {
            app = StartSupport.home("target/content-notices");
            assertTrue(app.dialog() instanceof UpdateNormalDialog);
            assertTrue(app.texts().containsAll(List.of("New version available", "Version 3.24.0", "Later", "Update now")));
            // After this tap the assertion requires that no dialog is left open.
            app.tap("dialog_confirm_tv");
            assertNull(app.dialog());
        } finally {
            server.set("config.latestVersion", "3.23.5");
            server.set("config.isForceUpdate", "0");
        }
        // The overlay is dismissed only after the update dialog has gone.
        app.tap("iv_guid");
        MainActivity main = (MainActivity) app.current();
        // The ad pop-up arrives after a server reply, so its view is polled for rather than read
        // at once.
        settleUntil(app, () -> main.findViewById(R.id.ad_popup_image) != null);
        View ad = main.findViewById(R.id.ad_popup_image);
        assertNotNull("the ad pop-up shows", ad);
        app.tap("ad_popup_close");
        // Announcements follow once the ad is closed; either title is accepted.
        settleUntil(app, () -> app.texts().stream().anyMatch(t -> t.startsWith("Japan Global") || t.startsWith("Welfare week")));
        assertTrue(app.texts().stream().anyMatch(t -> t.startsWith("Japan Global") || t.startsWith("Welfare week")));

        // The first back only shows a toast and keeps the same MainActivity.
        app.back();
        assertTrue(app.toasts().contains("Press back again to exit"));
        assertEquals(main, app.current());
        app.back();
        // app.system() records what the app hands to the system; the MAIN action shows it went to
        // the launcher.
        assertTrue("the second back goes to the home screen", app.system().contains("android.intent.action.MAIN"));
    }

    /** The forced update: back does not close it; Update now hands the release's APK to the download manager. */
    @Test
    public void forcedUpdateStaysUntilUpdate() throws Exception {
        // isForceUpdate "1" selects the forced UpdateDialog, which has no Later button.
        server.set("config.latestVersion", "3.24.0");
        server.set("config.isForceUpdate", "1");
        try {
            app = StartSupport.home("target/content-forced");
            assertTrue(app.dialog() instanceof UpdateDialog);
            assertFalse(app.texts().contains("Later"));
            // Back must not dismiss the forced dialog.
            app.back();
            assertTrue(app.dialog() instanceof UpdateDialog);
            // In this dialog dialog_cancel_tv starts the download, shown by the toast checked
            // next.
            app.tap("dialog_cancel_tv");
            assertTrue(app.toasts().contains("正在下载新版本"));
            DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.DOWNLOAD_SERVICE);
            List<String> requested = new java.util.ArrayList<>();
            // Robolectric's shadow DownloadManager gives a request count and lookup by id; ids are
            // probed from 0 until that many requests are found, with 1000 ids as a cap so the loop
            // ends even if ids are not found.
            for (long id = 0; requested.size() < shadowOf(downloads).getRequestCount() && id < 1000; id++) {
                if (shadowOf(downloads).getRequest(id) != null) requested.add(shadowOf(shadowOf(downloads).getRequest(id)).getUri().toString());
            }
            // The download must point at the APK under the server's base URL.
            assertTrue(requested.contains(server.baseUrl() + "web/MelvaTec.apk"));
        } finally {
            server.set("config.latestVersion", "3.23.5");
            server.set("config.isForceUpdate", "0");
        }
    }

    /** The overlay and the wallpaper are stored: dismissed and picked, they stay after the app is opened again. */
    @Test
    public void overlayAndWallpaperSurviveRelaunch() throws Exception {
        app = StartSupport.home("target/content-theme");
        MainActivity main = (MainActivity) app.current();
        // Visible here because StartSupport.home does not dismiss the overlay.
        assertEquals(View.VISIBLE, main.mConstGuid.getVisibility());
        app.tap("iv_guid");
        assertEquals(View.GONE, main.mConstGuid.getVisibility());

        // The pick is kept with the account.
        StartSupport.loginByMail(app, "demo@example.com", "melva123");
        app.back();
        app.tap("tab_navigation");
        app.tapText("Themes");
        assertTrue(app.current() instanceof ThemeActivity);
        List<String> themes = app.texts();
        // The status label directly follows each theme name in the text list, so the entry after
        // Default must read In use.
        assertEquals("In use", themes.get(themes.indexOf("Default") + 1));
        // Row 1 is the second theme, which the relaunch check below finds as Aurora.
        app.row("theme_select_rv", 1);
        assertTrue(app.toasts().contains("Wallpaper applied"));
        assertTrue(app.current() instanceof MainActivity);
        // The wallpaper picture is set asynchronously, so polling waits for a BitmapDrawable
        // background.
        settleUntil(app, () -> main.mainLl.getBackground() instanceof BitmapDrawable);
        assertTrue("the wallpaper picture", main.mainLl.getBackground() instanceof BitmapDrawable);

        // The relaunch script is semicolon-separated steps (wait, tap, text) run on a new start of
        // the app from its stored data; it returns the transcript lines.
        List<String> again = app.relaunch("wait:10000;tap:tab_navigation;text:Themes", address -> null);
        String joined = String.join("\n", again);
        // The overlay hint is missing, so its dismissal was stored.
        assertFalse(joined.contains("Tap the round button to switch"));
        // lastIndexOf limits the check to the last themes screen shown in the transcript.
        int themesShown = joined.lastIndexOf("-> ThemeActivity");
        // A theme name is followed on the next, indented line by its status label.
        assertTrue(joined.substring(themesShown).contains("Aurora\n   In use"));
    }

    /** The agreement page, a page of the web host, and its bridge calls that open the invitation screens. */
    @Test
    public void webPagesBridgeAndInvitationPoster() throws Exception {
        // A fresh driver without StartSupport.home, so the first-run agreement screen is shown and
        // its links can be followed.
        app = new AppDriver(new File("target/content-web"));
        app.launch();
        app.link("Privacy Policy");
        assertTrue(app.current() instanceof AgentWeb4AgreementActivity);
        // Web pages appear in the texts as "[web title] url".
        assertTrue(app.texts().contains("[web Privacy Policy] " + server.baseUrl() + "web/agreement"));
        app.back();
        app.tap("agree");
        // Waits up to 40 settles of 500 ms for the main screen after agreeing.
        for (int i = 0; i < 40 && !(app.current() instanceof MainActivity); i++) app.settle(500);
        app.tap("iv_guid");

        // Invite friends is for accounts: logged out it asks for a login.
        app.tap("tab_navigation");
        app.tapText("Invite friends");
        assertTrue(app.current() instanceof LoginActivity);
        app.back();
        StartSupport.loginByMail(app, "demo@example.com", "melva123");
        app.back();
        app.tap("tab_navigation");
        // The account's unread messages: the count on Messages.
        List<String> mine = app.texts();
        // The unread count is the text just before the Messages label; the demo account has 2.
        assertEquals("2", mine.get(mine.indexOf("Messages") - 1));

        app.tapText("Invite friends");
        assertTrue(app.current() instanceof AgentWebActivity);
        assertTrue(app.texts().contains("[link] Make a poster"));

        // app.link follows the page's "[link]" entries, which reach the app through the JavaScript
        // bridge.
        app.link("Face to face");
        assertTrue(app.current() instanceof FaceInvitationActivity);
        FaceInvitationActivity face = (FaceInvitationActivity) app.current();
        // The QR image is drawn asynchronously, so it is polled for.
        settleUntil(app, () -> face.mQRCodeIv.getDrawable() != null);
        assertNotNull(face.mQRCodeIv.getDrawable());
        app.back();

        app.link("Make a poster");
        assertTrue(app.current() instanceof PosterActivity);
        PosterActivity poster = (PosterActivity) app.current();
        settleUntil(app, () -> poster.qrCodeBitmap != null && poster.mPosterImage.getDrawable() != null);
        assertNotNull(poster.mPosterImage.getDrawable());
        String code = server.invitationCode("demo@example.com");
        // Decoding the poster's QR code must give the invite URL carrying the account's code as
        // the server holds it.
        assertEquals(server.baseUrl() + "web/invite?code=" + code, decode(poster.qrCodeBitmap));
        app.tap("poster_btn");
        // The poster button sends a share whose text starts with the app name.
        assertTrue(app.system().stream().anyMatch(s -> s.startsWith("share: MelvaTec")));

        // No posters from the server: the screen stays, with nothing to show or share.
        server.set("posters", "[]");
        // Leaving and reopening the poster screen makes it load the list again, now empty.
        app.back();
        app.link("Make a poster");
        PosterActivity empty = (PosterActivity) app.current();
        // Once the adapter is set the empty list reply has been handled.
        settleUntil(app, () -> empty.mPosterListRecyclerView.getAdapter() != null);
        app.tap("poster_btn");
        assertFalse(app.system().stream().anyMatch(s -> s.startsWith("share:")));
    }

    /**
     * Copies the ARGB pixels row by row (stride equal to the width) into ZXing's
     * RGBLuminanceSource, binarizes them and reads a QR code; ZXing throws when no code is found.
     */
    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    /** The ad opens the welfare page, whose share link shares the invitation; the Mine tab's menus open what they name; the log reaches the server. */
    @Test
    public void welfareShareMenusAndLogUpload() throws Exception {
        // Uses the helper so the overlay is already dismissed.
        app = home("target/content-menus");
        MainActivity main = (MainActivity) app.current();
        settleUntil(app, () -> main.findViewById(R.id.ad_popup_image) != null);
        // Tapping the ad image itself, not its close button, opens the welfare page.
        app.tap("ad_popup_image");
        assertTrue(app.current() instanceof FuliPagerAcitivity);
        assertTrue(app.texts().contains("[web Welfare] " + server.baseUrl() + "web/welfare"));
        app.link("Share now");
        // The exact share text, ending in the invite URL under the server's base.
        assertTrue(app.system().contains("share: MelvaTec: faster games and video Join with my invitation " + server.baseUrl() + "web/invite"));
        app.back();

        app.tap("tab_navigation");
        List<String> menus = app.texts();
        assertTrue(menus.containsAll(List.of("Messages", "Benefits", "Customer service", "Share", "Themes", "More settings", "Troubleshooting", "About")));
        app.tapText("Messages");
        // No account is logged in yet in this test.
        assertTrue("Messages asks for a login", app.current() instanceof LoginActivity);
        app.back();
        app.tapText("About");
        assertTrue(app.texts().contains("[web About MelvaTec] " + server.baseUrl() + "web/about"));
        app.back();
        app.tapText("Customer service");
        // Customer service opens and closes MQConversationActivity, reported through app.system().
        assertTrue(app.system().contains("opened and closed MQConversationActivity"));

        // Counting first keeps the check right whatever logs earlier tests uploaded to the shared
        // server.
        int before = server.uploadedLogs().size();
        app.tapText("Troubleshooting");
        assertTrue(app.current() instanceof TroubleActivity);
        app.tap("troybles_uploadlog_rl");
        assertTrue(app.current() instanceof UploadLogActivity);
        app.tap("uploadlog_bt");
        // The upload is asynchronous; polling waits until the server holds one more log.
        settleUntil(app, () -> server.uploadedLogs().size() > before);
        assertTrue(app.texts().contains("Log uploaded"));
        List<Map.Entry<String, byte[]>> logs = server.uploadedLogs();
        assertEquals(before + 1, logs.size());
        // The newest upload must be a zip archive with at least one entry.
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(logs.get(logs.size() - 1).getValue()))) {
            assertNotNull("the server holds the packed log folder", zip.getNextEntry());
        }
        app.back();
        app.tap("troubles_technical_support_rl");
        // The technical support row shows the WeChat copy option.
        assertTrue(app.texts().contains("Copy WeChat account"));
    }

    /** Rating asks the server, which asks only once; the language picked rebuilds the screen in it and stays. */
    @Test
    public void rateUsAndLanguageChange() throws Exception {
        app = home("target/content-language");
        app.tap("tab_navigation");
        // Set to 0 for this block and back to 3 in finally, so later tests keep the default.
        server.set("config.evaluateAfterConnects", "0");
        try {
            app.tapText("About");
            app.link("Rate us");
            // Logged out, the server gives no rating prompt.
            assertNull("logged out, the server asks no rating", app.dialog());
            app.back();
            StartSupport.loginByMail(app, "demo@example.com", "melva123");
            app.back();
            app.tap("tab_navigation");
            app.tapText("About");
            app.link("Rate us");
            settleUntil(app, () -> app.dialog() instanceof RateUsDialog);
            assertTrue(app.dialog() instanceof RateUsDialog);
            app.tap("praise");
            assertTrue(app.system().stream().anyMatch(s -> s.contains("market://details?id=")));
            app.link("Rate us");
            // A fixed one-second settle lets the server's answer arrive before asserting that no
            // dialog opened.
            app.settle(1000);
            assertFalse("rated once, not asked again", app.dialog() instanceof RateUsDialog);
        } finally {
            server.set("config.evaluateAfterConnects", "3");
        }
        app.back();

        app.tapText("More settings");
        assertTrue(app.texts().contains("Select language"));
        // Row 0 opens the language group; row 1 picks the language whose labels are asserted next.
        app.row("setting_exlistview", 0);
        app.row("setting_exlistview", 1);
        assertTrue(app.current() instanceof MoreSettingActivity);
        // The same MoreSettingActivity is rebuilt with Chinese labels.
        assertTrue(app.texts().containsAll(List.of("更多设置", "选择语言", "保存")));
        app.back();
        // Opened again on its stored data, the app keeps the language; English picked back.
        String out = String.join("\n", app.relaunch("wait:3000;tap:tab_navigation;text:More settings;"
                + "row:setting_exlistview=0;row:setting_exlistview=3", server::lastCode));
        // Transcript lines read "== step -> Activity" with the screen's texts on indented lines;
        // Chinese labels right after reopening show the language choice was stored.
        assertTrue(out, out.contains("== text:More settings -> MoreSettingActivity\n   更多设置"));
        // Row 3 switches the screen back to English labels.
        assertTrue(out, out.contains("== row:setting_exlistview=3 -> MoreSettingActivity\n   More settings"));
    }
}
