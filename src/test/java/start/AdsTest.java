package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import apiserver.ApiServer;

import com.zx.a2_melvatec.tunnelvpn.MelvaTecJni.MelvaTecJni;
import com.zx.a2_melvatec.tunnelvpn.VpnTunnel.TunnelVpnService;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;
import com.zx.a2_melvatec.ui.main.activity.VideoPlayActivity;
import com.zx.a2_melvatec.ui.main.dialog.AdDialog;
import com.zx.a2_melvatec.ui.main.dialog.CloseVideoDialog;
import com.zx.a2_melvatec.ui.main.dialog.SpeedWaitDialog;

import dialog.AdCloseDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Ads from the launcher: the start-up screen (the config image with its skip countdown, or the
 * start ad, which fails to load), the non-member's wait before an acceleration (SpeedWaitDialog,
 * the rewarded ad that fails to load, the video in its place), the interstitial after the speed-up
 * (it fails to load: AdCloseDialog) and the main screen's pop-up ad. No ad service is rebuilt: no
 * ad ever loads. The server's ad settings are set per test with ApiServer.set, as
 * -Dapiserver.set.PATH=VALUE does for a run. Each test is a fresh install in a process of its own.
 */
@RunWith(FreshInstall.class)
public class AdsTest {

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
    public void startUpScreenShowsTheConfigImageWithItsSkipCountdown() throws Exception {
        // The first open asks for the agreement and shows no start-up screen; it stores the config.
        AppDriver app = StartSupport.home("ads/start");
        assertTrue(app.current() instanceof MainActivity);

        // Opened again: the config's image with "Skip 3 s" counting down; skip opens the main
        // screen. Opened again: tapping the image opens the main screen and, over it, its link (the
        // benefits page).
        List<String> again = app.relaunch("wait:300;tap:start_screen_tv;relaunch;tap:start_screen_iv;wait:500", server::lastCode);
        String out = String.join("\n", again);
        assertTrue(out, out.contains("== relaunch -> SplashActivity\n   Skip 3 s"));
        assertTrue(out, out.contains("== wait:300 -> SplashActivity\n   Skip 2 s"));
        assertTrue(out, out.contains("== tap:start_screen_tv -> MainActivity"));
        assertTrue(out, out.contains("== tap:start_screen_iv -> AgentWebActivity"));
        assertTrue(out, out.contains("[web " + server.baseUrl() + "web/welfare]"));
        assertTrue(out, out.contains("== wait:500 -> AgentWebActivity"));
    }

    @Test
    public void withTheStartAdOnTheAdFailsToLoadAndTheSplashGoesOn() throws Exception {
        server.set("config.startAdType", "1");
        AppDriver app = StartSupport.home("ads/start-ad");

        // The start ad does not load: no image, no countdown; the splash goes on to the main screen.
        List<String> again = app.relaunch("wait:500", server::lastCode);
        String out = String.join("\n", again);
        assertFalse(out, out.contains("Skip 3 s"));
        assertTrue(out, out.contains("== wait:500 -> MainActivity"));
    }

    @Test
    public void inTheBusyTimeANonMemberWaitsWatchesTheVideoInPlaceOfTheAdAndThenAccelerates() throws Exception {
        server.set("speedAd.busyTime", "1");
        AppDriver app = StartSupport.home("ads/wait");
        StartSupport.loginByMail(app, MAIL, "melva123");

        // At 60% the queue: SpeedWaitDialog with its ways out. Cancel stops the start.
        app.tap("speedmode_button_iv");
        until(app, () -> app.dialog() instanceof SpeedWaitDialog);
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("60", "Waiting for a free line", "Become a member", "Watch ad", "Cancel")));
        app.tap("speed_cancel_tv");
        until(app, () -> app.texts().contains("Tap to speed up"));
        assertNull(app.service(TunnelVpnService.class));

        // Again; the rewarded ad fails to load, so the app plays its video in its place (15 s).
        app.tap("speedmode_button_iv");
        until(app, () -> app.dialog() instanceof SpeedWaitDialog);
        app.tap("speed_ad_tv");
        until(app, () -> app.current() instanceof VideoPlayActivity);
        assertTrue(app.texts().toString(), app.texts().get(0).endsWith(" s until the ad can be closed"));
        // Closing it early asks first; the person keeps watching.
        app.tap("video_count");
        assertEquals(CloseVideoDialog.class, app.current().getClass());
        app.tap("dialog_cancel_tv");
        assertEquals(VideoPlayActivity.class, app.current().getClass());
        until(app, () -> app.texts().contains("Close ad"));

        // Watched: the start goes on (the VPN consent), the acceleration runs on the free line,
        // and the post-connect ad page (AdDialog) shows its placeholder and the server's text.
        app.tap("video_count");
        until(app, () -> app.texts().get(0).startsWith(CONSENT));
        app.answer("vpn", true);
        until(app, () -> app.current() instanceof AdDialog);
        assertTrue(app.texts().contains("Members skip the queue."));
        app.tap("ad_cancel");
        until(app, () -> app.texts().contains("Acceleration on"));
        assertNotNull(app.service(TunnelVpnService.class));
        assertTrue(MelvaTecJni.getConfig().contains("127.0.0.1:22001"));

        // On the route list a non-member's member line leads to the members' version of the dialog.
        app.tap("speed_ing_signal_rl");
        until(app, () -> app.texts().contains("Hong Kong Video 1"));
        app.settle(1000);
        app.row("game_recyclerview", 2);
        app.tap("route_selection_line_bt");
        until(app, () -> app.dialog() instanceof SpeedWaitDialog);
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Member lines", "Open now", "Switch line")));
        assertFalse(app.texts().contains("Watch ad"));
    }

    @Test
    public void aMemberStartsWithoutTheWait() throws Exception {
        server.set("speedAd.busyTime", "1");
        server.grantVip(MAIL, 30);
        AppDriver app = StartSupport.home("ads/member");
        StartSupport.loginByMail(app, MAIL, "melva123");

        app.tap("speedmode_button_iv");
        for (int i = 0; i < 60 && !app.texts().get(0).startsWith(CONSENT); i++) {
            assertFalse(app.dialog() instanceof SpeedWaitDialog);
            app.settle(500);
        }
        app.answer("vpn", true);
        until(app, () -> app.texts().contains("Acceleration on"));
        assertTrue(app.current() instanceof MainActivity);
        assertTrue(app.texts().contains("Hong Kong Video VIP"));
    }

    @Test
    public void theMainScreensPopUpAdOpensItsLinkAndCanBeTurnedAway() throws Exception {
        AppDriver app = StartSupport.home("ads/popup");

        // The pop-up ad over the main screen: its image opens its link, the benefits page.
        until(app, () -> app.texts().contains("Don't show this again"));
        app.tap("ad_popup_image");
        assertTrue(app.current() instanceof com.zx.a2_melvatec.ui.main.activity.FuliPagerAcitivity);

        // Opened again it shows again; "don't show again" and close: the next time it stays away.
        List<String> again = app.relaunch("wait:3000;tap:ad_popup_unselect;tap:ad_popup_close;relaunch;wait:3000", server::lastCode);
        String out = String.join("\n", again);
        int last = out.lastIndexOf("== relaunch");
        assertTrue(out, out.substring(0, last).contains("   Don't show this again"));
        assertTrue(out, out.substring(last).contains("== wait:3000 -> MainActivity"));
        assertFalse(out, out.substring(last).contains("   Don't show this again"));
    }

    @Test
    public void theInterstitialAfterTheSpeedUpFailsToLoadAndAdCloseDialogShows() throws Exception {
        server.set("config.interstitialAdSwitch", "1");
        AppDriver app = StartSupport.home("ads/interstitial");
        StartSupport.loginByMail(app, MAIL, "melva123");

        // Ads after the speed-up: no queue at 60%; at 100% the interstitial fails to load:
        // AdCloseDialog, and the acceleration goes on.
        app.tap("speedmode_button_iv");
        until(app, () -> app.texts().get(0).startsWith(CONSENT));
        app.answer("vpn", true);
        until(app, () -> app.dialog() instanceof AdCloseDialog);
        assertTrue(app.texts().contains("The ad is over; your acceleration goes on."));
        app.tap("ad_close_ok");
        assertFalse(app.dialog() instanceof AdCloseDialog);
        assertTrue(app.texts().contains("Acceleration on"));
        assertNotNull(app.service(TunnelVpnService.class));
    }

    /** Lets the app work until the condition holds. */
    private static void until(AppDriver app, BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) app.settle(500);
        assertTrue("timed out; on screen: " + app.texts(), condition.getAsBoolean());
    }
}
