package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import apiserver.ApiServer;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.ui.main.activity.FaceVerifyActivity;
import com.zx.a2_melvatec.ui.main.activity.PersonalCenterActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Real-name verification from the start: logged in, the personal centre's verification row, name
 * and ID number, the server's certify id, the face check in Alipay (the person completes it or
 * backs out), then the app asks the server for the outcome; with the mistakes its code checks.
 */
@RunWith(FreshInstall.class)
public class FaceVerifyTest {

    private static final String ENABLED = "社交APP加速已开启，请使用回国影音模式或全球代理模式即可加速";
    private static final String NO_ALIPAY = "本机未安装支付宝";

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Logged in by mail; the Mine tab, the personal centre, its real-name verification row. */
    private static AppDriver openVerification(String shots) throws Exception {
        AppDriver app = StartSupport.home("face-verify/" + shots);
        StartSupport.loginByMail(app, "demo@example.com", "melva123");
        app.tap("tab_navigation");
        app.tap("person_center_head_rl");
        assertEquals(PersonalCenterActivity.class, app.current().getClass());
        assertFalse(app.texts().contains(text(R.string.auth_suc)));
        app.tap("person_center_verify");
        assertEquals(FaceVerifyActivity.class, app.current().getClass());
        return app;
    }

    @Test
    public void verifyInAlipay() throws Exception {
        AppDriver app = openVerification("complete");
        app.alipay("complete");
        app.type("faceverify_name_et", "张三");
        app.tap("faceverify_submit_tv");
        assertTrue(app.texts().toString(), app.texts().contains(text(R.string.please_enter_x)));
        assertFalse(server.verified("demo@example.com"));

        app.type("faceverify_id_et", "110101199003074218");
        app.toasts();
        app.tap("faceverify_submit_tv");
        assertEquals(List.of(ENABLED), app.toasts());
        assertFalse(app.current().findViewById(R.id.face_verifying_rl).isShown());
        assertTrue(app.current().findViewById(R.id.face_finish_rl).isShown());
        assertTrue(server.verified("demo@example.com"));

        app.tap("faceverify_finish_tv");
        assertEquals(PersonalCenterActivity.class, app.current().getClass());
        assertTrue(app.texts().contains(text(R.string.auth_suc)));
    }

    @Test
    public void noAlipayThenCancelInAlipay() throws Exception {
        AppDriver app = openVerification("cancel");
        app.type("faceverify_name_et", "张三");
        app.type("faceverify_id_et", "110101199003074218");
        app.tap("faceverify_submit_tv");
        assertTrue(app.texts().contains(NO_ALIPAY));

        app.alipay("cancel");
        app.toasts();
        app.tap("faceverify_submit_tv");
        // Back from Alipay the app asked the server, which has no completed check: the form stays.
        assertEquals(FaceVerifyActivity.class, app.current().getClass());
        assertTrue(app.current().findViewById(R.id.face_verifying_rl).isShown());
        assertEquals(List.of(), app.toasts());
        assertFalse(server.verified("demo@example.com"));

        app.back();
        assertEquals(PersonalCenterActivity.class, app.current().getClass());
        assertFalse(app.texts().contains(text(R.string.auth_suc)));
    }
}
