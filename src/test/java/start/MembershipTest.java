package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import apiserver.ApiServer;

import com.zx.a2_melvatec.ui.main.activity.AgentWebActivity;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;
import com.zx.a2_melvatec.ui.main.activity.MinGameAgentWebActivity;
import com.zx.a2_melvatec.ui.main.dialog.GiveUpPurchaseDialog;
import com.zx.a2_melvatec.ui.main.dialog.minigame.MiniGameWorkCompletedDialog;
import com.zx.a2_melvatec.ui.main.dialog.ReceiveSuccessDialog;
import com.zx.a2_melvatec.ui.main.dialog.TimeGiftDialog;
import com.zx.a2_melvatec.ui.main.dialog.VIPMemberDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/**
 * Membership and pay, from the launcher through the app's own screens against the stand-in
 * server: buying a plan in the member tab (no payment completes), paying from the web page,
 * redeeming a code, the free time and the member gift, the mini game, and a member's state.
 * Each method uses its own account: demo@example.com stays a non-member, gift@example.com has the
 * gift and the free time, member@example.com collects member days.
 */
@RunWith(FreshInstall.class)
public class MembershipTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private AppDriver app;

    private static boolean shows(AppDriver app, String text) {
        return app.texts().contains(text);
    }

    private static String memberDays(int days) {
        return "Membership left: " + days + " days";
    }

    @Test
    public void buyPlanInMemberTabStaysUnpaid() throws Exception {
        app = StartSupport.home("member-tab");
        StartSupport.loginByMail(app, "demo@example.com", "melva123");
        app.tap("tab_wx_article");
        app.settle(1500);
        app.toasts();

        // A plan, then a coupon: the saving is the server's discount price of the plan (12 months,
        // US$ 39.99, 20% off: 31.99).
        app.row("member_type_rv", 2);
        assertTrue(shows(app, "2 coupons available"));
        // Confirmed with no coupon tapped, or with one tapped twice (marked, then unmarked): no
        // saving, and the plans can still be picked.
        app.tap("coupon_content_rl");
        app.tap("coupon_confirm_tv");
        app.row("member_type_rv", 2);
        app.tap("coupon_content_rl");
        app.row("coupon_content_rl", 0);
        app.row("coupon_content_rl", 0);
        app.tap("coupon_confirm_tv");
        assertFalse(app.texts().toString(), shows(app, "20% off the 12-month plan: - US$ 8"));
        app.tap("coupon_content_rl");
        assertTrue(app.dialog() instanceof com.zx.a2_melvatec.ui.main.activity.CouponBottomDialog);
        app.row("coupon_content_rl", 0);
        app.tap("coupon_confirm_tv");
        assertTrue(app.texts().toString(), shows(app, "20% off the 12-month plan: - US$ 8"));

        // Google Play (the pay method the plan starts on): the order is made, the store can't be
        // reached, the app says so.
        app.tap("member_goto_buy");
        app.settle(1500);
        assertTrue(app.toasts().contains("本机未安装Google Play应用商店，请先安装或选择其他支付方式支付"));
        List<String> orders = server.orders("demo@example.com");
        assertEquals(1, orders.size());
        assertTrue(orders.get(0), orders.get(0).matches("\\S+ google 3 268\\.0 0"));

        // WeChat is not on the device: the app's message, and no order.
        app.settle(3000); // the buy button takes one tap per 3 s
        app.row("payment_method_rv", 1);
        app.tap("member_goto_buy");
        assertTrue(app.toasts().contains("本机未安装微信，请先安装微信或选择其他支付方式支付"));
        assertEquals(1, server.orders("demo@example.com").size());

        // Leaving the member tab without buying.
        app.tap("tab_main_pager");
        assertTrue(app.dialog() instanceof GiveUpPurchaseDialog);
        assertEquals(0, server.vipDays("demo@example.com"));
    }

    @Test
    public void payFromWebPageStaysUnpaid() throws Exception {
        app = StartSupport.home("web-pay");
        StartSupport.loginByMail(app, "demo@example.com", "melva123");
        app.tap("tab_navigation");
        app.tapText("Buy on the web");
        assertTrue(app.current() instanceof AgentWebActivity);
        assertTrue(app.webTexts().contains("1 month: CN¥ 30.0 / US$ 4.99"));
        int before = server.orders("demo@example.com").size();
        app.toasts();

        // WeChat not installed: the app's message, no order. Google Play: not a way the page pays.
        app.web("wxpay_1", null);
        assertTrue(app.toasts().contains("本机未安装微信，请先安装微信或选择其他支付方式支付"));
        app.web("googlepay_1", null);
        assertTrue(app.toasts().contains("Unsupported type"));
        assertEquals(before, server.orders("demo@example.com").size());

        // With WeChat: the order, the page told it is not finished, WeChat hands back a cancel.
        app.install("com.tencent.mm", "WeChat");
        app.web("wxpay_1", null);
        List<String> orders = server.orders("demo@example.com");
        assertEquals(before + 1, orders.size());
        assertTrue(orders.get(before), orders.get(before).matches("\\S+ wechat 1 30\\.0 0"));
        assertEquals("responsePayment(\"{\\\"code\\\":0,\\\"finished\\\":false}\")", app.webTold());
        app.wechatPay("cancel");
        app.settle(500);
        assertTrue(app.toasts().contains("Payment failed"));
        assertTrue(app.webTold(), app.webTold().contains("\\\"code\\\":11000"));
        assertTrue(server.orders("demo@example.com").get(before).endsWith(" 2"));

        // PayPal: the order, then its pay page, where nothing completes.
        app.web("paypal_2", null);
        orders = server.orders("demo@example.com");
        assertTrue(orders.get(before + 1), orders.get(before + 1).matches("\\S+ paypal 2 80\\.0 0"));
        assertTrue(app.webTexts().contains("The pay service cannot be reached here: this order stays unpaid."));
        assertEquals(0, server.vipDays("demo@example.com"));
    }

    @Test
    public void redeemCodeMiniGameAndMemberState() throws Exception {
        app = StartSupport.home("redeem");
        StartSupport.loginByMail(app, "member@example.com", "melva123");
        app.tap("tab_navigation");

        // A redeem code on the web page: its days, the app's success dialog.
        app.tapText("Redeem code");
        app.web("code", "MELVA7DAYS");
        app.web("redeem", null);
        assertTrue(app.current() instanceof ReceiveSuccessDialog);
        assertEquals(7, server.vipDays("member@example.com"));
        app.back();
        assertEquals("getReceiveFromClient(\"true\")", app.webTold());
        app.toasts();

        // The same code again, and an empty one: the server's messages.
        app.web("redeem", null);
        assertTrue(app.toasts().contains("This redeem code has already been used"));
        app.web("code", "");
        app.web("redeem", null);
        assertTrue(app.toasts().contains("This redeem code does not exist"));
        assertEquals(7, server.vipDays("member@example.com"));
        app.back();

        // The mini game from the benefits page: its time runs out, the app reports it, the reward.
        app.tapText("Benefits");
        app.web("game_1", null);
        assertTrue(app.current() instanceof MinGameAgentWebActivity);
        app.settle(6000); // the game's time (3 s in the data) runs out, then the app checks in
        assertTrue(app.dialog() instanceof MiniGameWorkCompletedDialog);
        assertEquals(8, server.vipDays("member@example.com"));
        app.tap("btn_receive");
        app.back();
        app.back();

        // A member made by the test itself: the member and Mine tabs show the server's days.
        server.grantVip("member@example.com", 30);
        int days = server.vipDays("member@example.com");
        assertTrue(app.current() instanceof MainActivity);
        app.tap("tab_wx_article");
        app.settle(1000);
        assertTrue(app.texts().toString(), shows(app, memberDays(days)));
        assertTrue(shows(app, "Renew now"));
        app.tap("tab_navigation");
        assertTrue(app.texts().toString(), shows(app, memberDays(days)));
    }

    @Test
    public void freeTimeAndMemberGiftOncePerAccount() throws Exception {
        app = StartSupport.home("gift");
        StartSupport.loginByMail(app, "gift@example.com", "melva123");

        // The free time, given on sign-in, then the member gift offered over the main screen.
        assertTrue(app.current() instanceof TimeGiftDialog);
        assertTrue(shows(app, "You received 1days of free time"));
        assertEquals(1, server.vipDays("gift@example.com"));
        app.back();
        assertTrue(app.current() instanceof MainActivity);
        assertTrue(app.dialog() instanceof VIPMemberDialog);
        assertTrue(shows(app, "A gift for you: 3 member days"));
        assertEquals(1, server.vipDays("gift@example.com"));

        app.tap("yes");
        assertTrue(app.dialog() instanceof VIPMemberDialog);
        assertTrue(shows(app, "Buy membership"));
        app.tap("no");
        assertEquals(4, server.vipDays("gift@example.com"));

        // Shown on the member state; the user-info refreshes on the way take nothing more.
        app.tap("tab_wx_article");
        app.settle(1000);
        assertTrue(app.texts().toString(), shows(app, memberDays(4)));
        app.tap("tab_navigation");
        assertTrue(shows(app, memberDays(4)));
        assertFalse(app.toasts().toString(), app.toasts().contains("You have already received this gift"));
        assertEquals(4, server.vipDays("gift@example.com"));
        assertNotNull(app.current());
    }
}
