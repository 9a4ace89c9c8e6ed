package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import apiserver.ApiServer;

import com.zx.a2_melvatec.tunnelvpn.MelvaTecJni.MelvaTecJni;
import com.zx.a2_melvatec.ui.main.activity.ApplyGameActivity;
import com.zx.a2_melvatec.ui.main.activity.GlobalSelectionActivity;
import com.zx.a2_melvatec.ui.main.activity.IpDetectionActivity;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;
import com.zx.a2_melvatec.ui.main.activity.ModeSettingActivity;
import com.zx.a2_melvatec.ui.main.activity.RouteSelectionActivity;
import com.zx.a2_melvatec.ui.main.activity.SpeedGameActivity;
import com.zx.a2_melvatec.ui.main.dialog.ConfirmStopLineDialog;
import com.zx.a2_melvatec.ui.main.dialog.EvaluationDialog;
import com.zx.a2_melvatec.ui.main.dialog.GameAreaDialogBottom;
import com.zx.a2_melvatec.ui.main.dialog.QuestionnaireDialog;
import com.zx.a2_melvatec.ui.main.dialog.SpeedWaitDialog;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Games and lines from the start, through the app's own screens against the stand-in server: the
 * game library (search, region, the game's acceleration), choosing a line (the default line the
 * next start connects, the global line list, a members-only line for a non-member), applying for
 * a game that is not in the library, the IP check, and the questionnaire after an acceleration.
 * Each test is a fresh install in a process of its own, against a stand-in server of its own, and
 * lays its screens out as the start does (native graphics), so the same rows show.
 */
@RunWith(FreshInstall.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GamesLinesTest {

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
    public void aGameFoundByNameIsAcceleratedInTheRegionPicked() throws Exception {
        server.grantVip(MAIL, 30);
        AppDriver app = loggedIn("games/library");
        app.install("com.example.stararena", "Star Arena");
        gameMode(app);

        // No game matches: the list keeps only the app's "not found" row with its apply link.
        app.type("game_more_et", "zzz");
        app.settle(1500);
        assertFalse(app.texts().contains("Star Arena"));
        assertTrue(app.texts().toString(), app.texts().contains("Cannot find your game? Apply for it"));

        app.type("game_more_et", "star");
        until(app, () -> app.texts().contains("Star Arena"));
        app.tap("game_area_tv");
        assertTrue(app.dialog() instanceof GameAreaDialogBottom);
        assertTrue(app.texts().containsAll(List.of("Hong Kong", "Japan")));
        app.row("select_area_rv", 1);

        // The game's page starts at once on the region's member line.
        assertEquals(SpeedGameActivity.class, app.current().getClass());
        until(app, () -> app.texts().get(0).startsWith(CONSENT));
        app.answer("vpn", true);
        until(app, () -> app.texts().contains("Japan Game VIP"));
        assertTrue(app.texts().containsAll(List.of("Star Arena", "Japan", "Stop")));
        assertEquals("127.0.0.1:21004", new JSONObject(MelvaTecJni.getConfig()).getJSONArray("server_list")
                .getJSONObject(0).getString("server_addr"));

        // Within its first 10 s the stop asks first; then the page is back at rest.
        app.tap("game_suc_button");
        assertTrue(app.dialog() instanceof ConfirmStopLineDialog);
        app.tap("confirm_ok_bt");
        until(app, () -> !app.texts().contains("Stop") && app.texts().contains("Automatic line"));
    }

    @Test
    public void theDefaultLineIsTheOneTheNextStartConnectsAndTheGlobalLineIsChosenFromItsList() throws Exception {
        server.grantVip(MAIL, 30);
        AppDriver app = loggedIn("games/lines");

        // Video mode: the default line from the mode settings, Japan's member line.
        app.tap("speedmode_spped_rl");
        app.tap("smart_line_rl");
        assertEquals(RouteSelectionActivity.class, app.current().getClass());
        until(app, () -> app.texts().contains("Hong Kong Video VIP"));
        app.settle(2000);
        // A speed test on the open region keeps it open.
        app.tapText("Speed test");
        app.settle(2000);
        assertTrue(app.texts().contains("Hong Kong Video VIP"));
        app.row("game_recyclerview", 0);
        app.row("game_recyclerview", 1);
        until(app, () -> app.texts().contains("Japan Video VIP"));
        app.row("game_recyclerview", 2);
        assertEquals(ModeSettingActivity.class, app.current().getClass());
        assertTrue(app.texts().contains("Japan Video VIP"));
        app.tap("smart_save_tv");
        assertEquals(MainActivity.class, app.current().getClass());

        accelerate(app);
        assertTrue(app.texts().contains("Japan Video VIP"));
        assertEquals("127.0.0.1:22002", new JSONObject(MelvaTecJni.getConfig()).getJSONArray("server_list")
                .getJSONObject(0).getString("server_addr"));
        stop(app);

        // Global mode: the start asks for the global line; its list comes from the server.
        app.tap("ll_home_bt_circle");
        app.tap("bottom_global_ll");
        until(app, () -> app.texts().contains("Global proxy"));
        app.tap("speedmode_button_iv");
        assertEquals(GlobalSelectionActivity.class, app.current().getClass());
        until(app, () -> app.texts().contains("Hong Kong Global"));
        // Japan's global line is off line: the server does not list it.
        assertFalse(app.texts().contains("Japan Global VIP"));
        app.tap("route_selection_line_bt");
        assertTrue(app.toasts().contains("Please select a line"));

        // The VPN was allowed on the first start: the connect goes straight on.
        app.row("game_recyclerview", 1);
        app.tap("route_selection_line_bt");
        until(app, () -> app.current() instanceof MainActivity && app.texts().contains("Connected"));
        assertTrue(app.texts().contains("Hong Kong Global"));
        assertEquals(3001, server.lastConnectedLine(MAIL));
    }

    @Test
    public void aMembersOnlyLineIsRefusedToANonMember() throws Exception {
        AppDriver app = loggedIn("games/member-line");
        app.tap("speedmode_spped_rl");
        app.tap("smart_line_rl");
        until(app, () -> app.texts().contains("Hong Kong Video 1"));
        app.settle(2000);
        // A free user sees the free line first, then the member line.
        app.row("game_recyclerview", 2);
        assertTrue(app.dialog() instanceof SpeedWaitDialog);
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Member lines", "Open now")));
        assertEquals(RouteSelectionActivity.class, app.current().getClass());
    }

    @Test
    public void aGameNotInTheLibraryIsAppliedForOnce() throws Exception {
        server.grantVip(MAIL, 30);
        AppDriver app = loggedIn("games/apply");
        app.install("com.example.chess", "Pocket Chess");
        gameMode(app);
        app.type("game_more_et", "chess");
        until(app, () -> app.texts().contains("Cannot find your game? Apply for it"));
        app.link("Apply for it");
        assertEquals(ApplyGameActivity.class, app.current().getClass());
        app.settle(2000);

        // The installed apps that the library lacks, by name; an empty search shows none.
        app.type("game_more_et", "pocket");
        until(app, () -> app.texts().contains("Pocket Chess"));
        app.type("game_more_et", "");
        app.settle(1500);
        assertFalse(app.texts().contains("Pocket Chess"));

        app.type("game_more_et", "pocket");
        until(app, () -> app.texts().contains("Apply"));
        app.tap("game_status_rl");
        until(app, () -> app.texts().contains("已申请"));
        assertTrue(app.toasts().contains("申请成功,我们将尽快处理"));
        List<String> applied = server.applications(MAIL);
        assertEquals(1, applied.size());
        assertTrue(applied.get(0), applied.get(0).startsWith("Pocket Chess com.example.chess "));
        assertTrue(Integer.parseInt(applied.get(0).substring(applied.get(0).lastIndexOf(' ') + 1)) > 0);

        // Applied once: a second tap sends nothing.
        app.settle(3000);
        app.tap("game_status_rl");
        app.settle(1000);
        assertEquals(1, server.applications(MAIL).size());
    }

    @Test
    public void theIpCheckShowsTheAddressesAndRegionTheServerSaw() throws Exception {
        AppDriver app = StartSupport.home("games/ip");
        app.tap("tab_navigation");
        until(app, () -> app.texts().contains("Troubleshooting"));
        app.tapText("Troubleshooting");
        app.tap("troubles_ip_detection_rl");
        assertEquals(IpDetectionActivity.class, app.current().getClass());
        until(app, () -> app.texts().contains("本地ip: 127.0.0.1 Hong Kong"));
        // Not accelerating: no address through the tunnel, and the app says so.
        assertTrue(app.texts().contains("暂未开启加速"));
        app.back();
        app.back();

        StartSupport.loginByMail(app, MAIL, "melva123");
        app.tap("tab_main_pager");
        accelerate(app);
        app.tap("tab_navigation");
        until(app, () -> app.texts().contains("Troubleshooting"));
        app.tapText("Troubleshooting");
        app.tap("troubles_ip_detection_rl");
        // Through the tunnel's host too; the stand-in engine moves no packets, so both addresses are
        // this machine's, and the app's comparison reports it.
        until(app, () -> app.texts().contains("回国ip: 127.0.0.1 Hong Kong"));
        assertTrue(app.texts().containsAll(List.of("本地ip: 127.0.0.1 Hong Kong", "Service exception")));
    }

    @Test
    public void afterALongEnoughSessionTheQuestionnaireAndTheEvaluationReachTheServer() throws Exception {
        AppDriver app = loggedIn("games/feedback");

        // A session shorter than the config's speedQuestionTime (30 s): no questionnaire.
        accelerate(app);
        stop(app);
        assertEquals(MainActivity.class, app.current().getClass());

        accelerate(app);
        app.settle(31000);
        app.tap("speed_ing_stop_iv");
        assertEquals(QuestionnaireDialog.class, app.current().getClass());
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.matches("(?s).*It ran for 0 h 0 min 3\\d s")));

        // Not satisfied: the evaluation, with the video tags the server sent.
        app.tap("dialog_cancel_tv");
        assertEquals(EvaluationDialog.class, app.current().getClass());
        until(app, () -> app.texts().contains("Cannot connect"));
        assertTrue(app.texts().containsAll(List.of("What went wrong with the app you sped up?", "Video stutters")));
        app.row("evaluation_select_list", 1);
        app.type("edit", "Drops every few minutes");
        app.tap("commit");
        assertTrue(app.toasts().contains("感谢您的反馈!"));
        until(app, () -> !server.questionnaires(MAIL).isEmpty());
        List<String> answers = server.questionnaires(MAIL);
        assertEquals(1, answers.size());
        assertTrue(answers.get(0), answers.get(0).startsWith("1 video_question [4] Cannot connect,|Drops every few minutes "));
        app.tap("normal_dialog_cancel_iv");
        assertEquals(MainActivity.class, app.current().getClass());
        assertTrue(app.texts().contains("Tap to speed up"));
    }

    /** A first open and a mail login. */
    private static AppDriver loggedIn(String shots) throws Exception {
        AppDriver app = StartSupport.home(shots);
        StartSupport.loginByMail(app, MAIL, "melva123");
        return app;
    }

    /** The home tab's mode panel: game mode, then the game library. */
    private static void gameMode(AppDriver app) throws Exception {
        app.tap("ll_home_bt_circle");
        app.tap("bottom_game_ll");
        until(app, () -> app.current() instanceof MainActivity && app.texts().contains("Game mode"));
    }

    /** Starts an acceleration on the home tab, allowing the VPN when the system asks. */
    private static void accelerate(AppDriver app) throws Exception {
        app.tap("speedmode_button_iv");
        until(app, () -> app.texts().get(0).startsWith(CONSENT) || app.texts().contains("Acceleration on"));
        if (app.texts().get(0).startsWith(CONSENT)) app.answer("vpn", true);
        until(app, () -> app.texts().contains("Acceleration on"));
    }

    /** Stops it, confirming when the app asks (within its first 10 s); the home tab rests. */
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
