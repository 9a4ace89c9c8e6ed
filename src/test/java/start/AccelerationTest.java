package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import apiserver.ApiServer;

import com.zx.a2_melvatec.tunnelvpn.MelvaTecJni.MelvaTecJni;
import com.zx.a2_melvatec.tunnelvpn.VpnTunnel.TunnelVpnService;
import com.zx.a2_melvatec.ui.main.activity.GlobalSelectionActivity;
import com.zx.a2_melvatec.ui.main.activity.LoginActivity;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;
import com.zx.a2_melvatec.ui.main.activity.RouteSelectionActivity;
import com.zx.a2_melvatec.ui.main.dialog.ConfirmStopLineDialog;
import com.zx.a2_melvatec.ui.main.dialog.PowerSavingDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Acceleration through the app's own VpnService, from the launcher: the start in the current mode
 * with the system's VPN consent, the accelerating page, switching the line and stopping, the
 * mode, the apps that go through the tunnel, the speed settings and the line configs. What the
 * tunnel gets is read from the stand-in engine (the config the app's tunnel manager handed it).
 * Each test is a fresh install in a process of its own, against a stand-in server of its own.
 */
@RunWith(FreshInstall.class)
public class AccelerationTest {

    private static final String MAIL = "demo@example.com";
    private static final String CONSENT = "[system: VPN connection request";

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void startAsksForVpnConsentAndRunsTheTunnelOnTheServersLine() throws Exception {
        AppDriver app = loggedIn("acceleration-start");

        // The person refuses the consent: the app's message, the home tab back at rest, no service.
        tapStart(app);
        assertTrue(app.texts().get(0).startsWith(CONSENT));
        app.answer("vpn", false);
        assertTrue(app.toasts().stream().anyMatch(t -> t.startsWith("请先开启VPN权限后再试呀")));
        assertTrue(app.texts().contains("Tap to speed up"));
        assertNull(app.service(TunnelVpnService.class));

        // Asked again on the next start; allowed, the service runs with its notification.
        tapStart(app);
        assertTrue(app.texts().get(0).startsWith(CONSENT));
        app.answer("vpn", true);
        until(app, () -> app.texts().contains("Acceleration on"));
        List<String> texts = app.texts();
        // A non-member's home tab names no line: "Free line".
        assertTrue(texts.toString(), texts.containsAll(List.of("Accelerating", "Video mode", "Free line")));
        assertTrue(texts.stream().anyMatch(t -> t.startsWith("[notification]") && t.endsWith("加速成功")));
        assertNotNull(app.service(TunnelVpnService.class));

        // The tunnel runs on the free line the app picked for this non-member (the member line of
        // the region is left out), with the newer shared config the server sent in place of the
        // bundled one.
        JSONObject config = new JSONObject(MelvaTecJni.getConfig());
        assertEquals("1001_002", config.getString("version"));
        assertEquals("127.0.0.1:22001", config.getJSONArray("server_list").getJSONObject(0).getString("server_addr"));
        assertEquals(0, config.getJSONObject("app_list").getInt("filter"));
        assertFalse(config.getJSONObject("user_info").getString("token").isEmpty());
    }

    @Test
    public void whileAcceleratingTheLineSwitchesAndTheAccelerationStops() throws Exception {
        // A member: the acceleration starts on the member line, and the free line is the other.
        server.grantVip(MAIL, 30);
        AppDriver app = loggedIn("acceleration-switch");
        assertTrue(app.texts().toString(), app.texts().contains("Smart line"));
        accelerate(app);

        // Within its first 10 s a stop asks first; cancelled, the acceleration goes on.
        app.tap("speed_ing_stop_iv");
        assertTrue(app.dialog() instanceof ConfirmStopLineDialog);
        app.tap("confirm_no_bt");
        assertTrue(app.texts().contains("Acceleration on"));
        assertNotNull(app.service(TunnelVpnService.class));

        // Switch line: the route list, a free line of the same region, connect.
        app.tap("speed_ing_signal_rl");
        assertEquals(RouteSelectionActivity.class, app.current().getClass());
        // The list: the region, then its lines as the app sorts them for a member (member line first).
        until(app, () -> app.texts().contains("Hong Kong Video VIP"));
        app.settle(1000);
        app.row("game_recyclerview", 2);
        app.tap("route_selection_line_bt");
        until(app, () -> app.current() instanceof MainActivity && app.texts().contains("Hong Kong Video 1")
                && app.texts().contains("Acceleration on"));
        assertEquals(2001, server.lastConnectedLine(MAIL));
        until(app, () -> MelvaTecJni.getConfig().contains("127.0.0.1:22001"));
        assertNotNull(app.service(TunnelVpnService.class));

        stop(app);
        assertNull(app.service(TunnelVpnService.class));
        assertFalse(app.texts().stream().anyMatch(t -> t.startsWith("[notification]")));
    }

    @Test
    public void theModeChosenOnTheHomeTabIsTheOneTheNextStartUses() throws Exception {
        AppDriver app = StartSupport.home("acceleration-mode");
        // Logged out, picking a mode asks for a login first and leaves the mode as it was.
        app.tap("ll_home_bt_circle");
        app.tap("bottom_game_ll");
        assertEquals(LoginActivity.class, app.current().getClass());
        app.back();
        assertTrue(app.texts().contains("Back home: video mode"));

        // Game and global modes are for members (a non-member gets GameInhibitDialog).
        server.grantVip(MAIL, 30);
        StartSupport.loginByMail(app, MAIL, "melva123");
        app.tap("tab_main_pager");
        accelerate(app);

        // While accelerating, a mode change stops the acceleration first.
        app.tap("ll_home_bt_circle");
        app.tap("speed_time_bt");
        until(app, () -> app.texts().contains("Tap to speed up"));
        assertNull(app.service(TunnelVpnService.class));

        app.tap("ll_home_bt_circle");
        app.tap("bottom_game_ll");
        assertTrue(app.texts().contains("Switched to Game mode"));
        until(app, () -> app.texts().contains("Game mode"));

        app.tap("ll_home_bt_circle");
        app.tap("bottom_global_ll");
        until(app, () -> app.texts().contains("Global proxy"));
        // The next start is a global one: it asks for the global line to proxy through first.
        app.tap("speedmode_button_iv");
        assertEquals(GlobalSelectionActivity.class, app.current().getClass());
    }

    @Test
    public void theAppsChosenForTheProxyAreTheOnesTheNextStartTunnels() throws Exception {
        AppDriver app = loggedIn("acceleration-apps");
        app.install("com.example.tubevideo", "Tube Video");

        app.tap("speedmode_spped_rl");
        app.tap("smart_edit_tv");
        until(app, () -> app.texts().contains("Tube Video"));
        List<String> before = app.texts();
        assertTrue(before.indexOf("Tube Video") > before.indexOf("Other apps"));
        app.tap("app_add_iv");
        List<String> chosen = app.texts();
        assertTrue(chosen.indexOf("Tube Video") < chosen.indexOf("Other apps"));
        app.tap("game_spped_button");
        assertEquals(MainActivity.class, app.current().getClass());

        accelerate(app);
        JSONObject appList = new JSONObject(MelvaTecJni.getConfig()).getJSONObject("app_list");
        assertEquals(1, appList.getInt("filter"));
        assertEquals(List.of("com.example.tubevideo"), strings(appList.getJSONArray("list")));
    }

    @Test
    public void speedSettingsAndPowerSavingAreReadByTheNextStart() throws Exception {
        AppDriver app = loggedIn("acceleration-settings");
        app.tap("speedmode_spped_rl");
        app.tap("smart_more_rl");
        // Each switch asks first: local DNS turned on, the exception network left off.
        app.tap("local_dns_iv");
        app.tapText("Turn on");
        app.tap("setting_exception_iv");
        app.tapText("Cancel");
        app.tap("smart_save_tv");
        assertEquals(MainActivity.class, app.current().getClass());

        accelerate(app);
        JSONObject local = new JSONObject(MelvaTecJni.getConfig()).getJSONObject("local_config");
        assertTrue(local.getBoolean("local_dns"));
        assertFalse(local.getBoolean("udp2tcp"));

        // Not exempt from battery optimisation: the app asks; the person exempts it.
        assertTrue(app.dialog() instanceof PowerSavingDialog);
        app.tap("confirm");
        app.answer("battery", true);

        stop(app);

        // Exempt now, the next start does not ask again.
        accelerate(app);
        assertFalse(app.dialog() instanceof PowerSavingDialog);
    }

    @Test
    public void withoutTheServersConfigsTheBundledLineConfigsCarryTheTunnel() throws Exception {
        server.setLineConfigsServed(false);
        try {
            AppDriver app = loggedIn("acceleration-configs");
            accelerate(app);
            JSONObject config = new JSONObject(MelvaTecJni.getConfig());
            assertEquals("1001_001", config.getString("version"));
            // Video mode for all apps adds the bundled white list to the routes.
            List<String> white = strings(config.getJSONArray("white_ip_list"));
            assertTrue(white.toString(), white.containsAll(List.of("0.0.0.0/1", "128.0.0.0/1")));
            assertNotNull(app.service(TunnelVpnService.class));

            // The stop broadcast ends the service and its notification.
            stop(app);
            assertNull(app.service(TunnelVpnService.class));
            assertFalse(app.texts().stream().anyMatch(t -> t.startsWith("[notification]")));
        } finally {
            server.setLineConfigsServed(true);
        }
    }

    private static List<String> strings(JSONArray array) throws Exception {
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < array.length(); i++) out.add(array.getString(i));
        return out;
    }

    /** A first open and a mail login. */
    private static AppDriver loggedIn(String shots) throws Exception {
        AppDriver app = StartSupport.home(shots);
        StartSupport.loginByMail(app, MAIL, "melva123");
        return app;
    }

    /** Taps "Tap to speed up" and waits for the consent screen or the accelerating page. */
    private static void tapStart(AppDriver app) throws Exception {
        app.tap("speedmode_button_iv");
        until(app, () -> app.texts().get(0).startsWith(CONSENT) || app.texts().contains("Acceleration on"));
    }

    /** Starts an acceleration in the current mode, allowing the VPN when the system asks. */
    private static void accelerate(AppDriver app) throws Exception {
        tapStart(app);
        if (app.texts().get(0).startsWith(CONSENT)) app.answer("vpn", true);
        until(app, () -> app.texts().contains("Acceleration on"));
    }

    /** Stops the acceleration, confirming when the app asks (within its first 10 s); the home tab rests. */
    private static void stop(AppDriver app) throws Exception {
        app.tap("speed_ing_stop_iv");
        if (app.dialog() instanceof ConfirmStopLineDialog) app.tap("confirm_ok_bt");
        until(app, () -> app.texts().contains("Tap to speed up"));
    }

    /** Lets the app work (the network, the progress animation, the service) until the condition holds. */
    private static void until(AppDriver app, BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) app.settle(500);
        assertTrue("timed out; on screen: " + app.texts(), condition.getAsBoolean());
    }
}
