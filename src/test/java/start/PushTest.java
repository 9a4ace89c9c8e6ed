package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import apiserver.ApiServer;

import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.ui.main.activity.AgentWebActivity;
import com.zx.a2_melvatec.ui.main.activity.DeepLinkActivity;
import com.zx.a2_melvatec.ui.main.activity.FuliPagerAcitivity;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;
import com.zx.a2_melvatec.ui.main.dialog.BuySuccessNewDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import java.util.Map;

import app.di2.NetworkModule;
import app.util.DomainSwitcher;

/**
 * Push messages, links, install attribution, domain failover and the device-token SDK from the
 * start, with the phone's push services played by the runner (PushSystem): a Firebase push and a
 * vendor push, each tapped, lead to the page the stand-in server names for the push; the device's
 * push tokens reach the server; a link opens the app's link page; the install's attribution
 * reaches the server; with the API host down the requests fall back to the fallback address; the
 * device-token SDK's token reaches the server. Each also with a case its code checks.
 */
@RunWith(FreshInstall.class)
public class PushTest {

    private static final String DEVICE = "a1b2c3d4e5f60708";

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The splash and the main page open again after a vendor tap: lets them work until the server has the click. */
    private static void awaitClick(AppDriver app, String businessId) throws Exception {
        for (int i = 0; i < 40 && !clickedIds().contains(businessId); i++) app.settle(500);
        app.settle(1000);
    }

    private static List<String> clickedIds() {
        return server.pushClicks().stream().map(click -> click.get("businessId")).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void firebasePushOpensItsPage() throws Exception {
        AppDriver app = StartSupport.home("push/firebase");

        // Without a fireType the service only keeps the business fields: no notification.
        app.push("firebase", "title=Silent&body=Not shown&businessId=101&businessType=1");
        assertEquals(List.of(), app.notifications());

        app.push("firebase", "title=Weekend offer&body=Members get more today&businessId=101&businessType=1&fireType=0");
        assertEquals(List.of("Weekend offer: Members get more today"), app.notifications());
        app.tapNotification();
        // The click went to the server, whose answer (open type 1) opens the message centre.
        assertEquals(List.of("101"), clickedIds());
        assertEquals(AgentWebActivity.class, app.current().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("消息中心"));
        app.back();
        assertEquals(MainActivity.class, app.current().getClass());

        // A message without a business id opens the messages page without asking the server.
        app.push("firebase", "title=News&body=Read the news&fireType=0");
        app.tapNotification();
        assertEquals(AgentWebActivity.class, app.current().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("消息"));
        assertEquals(List.of("101"), clickedIds());
        app.back();

        // A push the server no longer holds: its message.
        app.push("firebase", "title=Old&body=Gone&businessId=999&businessType=1&fireType=0");
        app.tapNotification();
        assertTrue(app.toasts().contains("This message is no longer available"));
        assertEquals(MainActivity.class, app.current().getClass());

        // A paid purchase (fireType 4) opens the purchase-success page.
        app.push("firebase", "title=Paid&body=Thanks&fireType=4");
        app.settle(1000);
        assertEquals(BuySuccessNewDialog.class, app.current().getClass());
    }

    @Test
    public void pushTokensReachTheServer() throws Exception {
        AppDriver app = StartSupport.home("push/tokens");
        app.token("firebase", "fcm-token-1");
        // The login sends the Firebase token.
        StartSupport.loginByMail(app, "demo@example.com", "melva123");
        assertEquals(Map.of("firebase", "fcm-token-1"), server.pushTokens(DEVICE));

        // A vendor's token is kept for the device info upload, which needs it with the Firebase
        // token and runs when the main page opens: on the next open of the app.
        app.token("vivo", "vivo-reg-1");
        app.relaunch("wait:3000", server::lastCode);
        assertEquals(Map.of("firebase", "fcm-token-1", "vivo", "vivo-reg-1"), server.pushTokens(DEVICE));
    }

    @Test
    public void vendorPushOpensItsPage() throws Exception {
        AppDriver app = StartSupport.home("push/vendor");
        app.push("xiaomi", "title=Benefits&content=New benefits for you&businessId=102&businessType=2");
        assertEquals(List.of("Benefits: New benefits for you (xiaomi)"), app.notifications());
        app.tapNotification();
        awaitClick(app, "102");
        // The tap went through ClickDeepLinkActivity and the splash to the main page, which
        // reported the click; the server's answer names the benefits page.
        assertTrue(clickedIds() + " " + app.current() + app.texts(), clickedIds().contains("102"));
        assertEquals(FuliPagerAcitivity.class, app.current().getClass());

        // OPPO's message service takes a message; its tap leads the same way to the message centre.
        app.push("oppo", "title=News&content=Read the news&businessId=101&businessType=1");
        app.tapNotification();
        awaitClick(app, "101");
        assertTrue(clickedIds().toString(), clickedIds().contains("101"));
        assertEquals(AgentWebActivity.class, app.current().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("消息中心"));
    }

    @Test
    public void linkAndInstallAttribution() throws Exception {
        // The person came to the app through a link of channel Tbaidu with an invitation code.
        com.fm.openinstall.OpenInstall.matchInstall("Tbaidu", "{\"invitationCode\":\"ABC123\",\"campaign\":\"spring\"}");
        AppDriver app = StartSupport.home("push/link");
        Map<String, String> promotion = server.promotion(DEVICE);
        assertNotNull(promotion);
        assertEquals("Tbaidu", promotion.get("channelCode"));
        assertEquals("ABC123", promotion.get("invitationCode"));
        assertEquals("ABC123", MelvaTecApplication.getAppComponent().getDataManager().getInvitationCode());

        app.openLink("melvatec://open?from=mail");
        assertEquals(DeepLinkActivity.class, app.current().getClass());
        app.back();
        assertEquals(MainActivity.class, app.current().getClass());
    }

    @Test
    public void failoverToTheFallbackAddress() throws Exception {
        // Nothing listens at the API host's address on this machine; the fallback address
        // (127.0.0.1), which takes the host's place in the request, is where the stand-in listens.
        String deadHost = "http://127.0.0.2:" + server.port();
        System.setProperty("melvatec.api.base_url", deadHost + "/");
        AppDriver app = StartSupport.home("push/failover");
        assertEquals(MainActivity.class, app.current().getClass());
        assertFalse(NetworkModule.ifUseDomain);
        assertEquals(2, DomainSwitcher.domainMode);
        StartSupport.loginByMail(app, "demo@example.com", "melva123");
        app.tap("tab_navigation");
        assertTrue(app.texts().toString(), app.texts().contains("user10001"));

        // Opened again: the domain check finds the host down, picks the stand-in's own address from
        // the domain list the stand-in serves, and the app's requests are then built on it.
        System.setProperty("log", "true");
        List<String> relaunched = app.relaunch("wait:3000;tap:tab_navigation", server::lastCode);
        String all = String.join("\n", relaunched);
        assertTrue(all, all.contains("PickDomainTask-->已失效域名：" + deadHost));
        int moved = all.indexOf("resetGeekApis host = " + server.baseUrl());
        assertTrue(all, moved > 0);
        assertTrue(all, all.indexOf("user10001", moved) > 0);
    }

    @Test
    public void deviceTokenReachesTheServer() throws Exception {
        StartSupport.home("push/device-token");
        String token = server.deviceRiskToken(DEVICE);
        assertNotNull(token);
        assertFalse(token.isEmpty());
    }
}
