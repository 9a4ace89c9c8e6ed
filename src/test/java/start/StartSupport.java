package start;

import com.zx.a2_melvatec.ui.main.activity.MainActivity;

import apiserver.ApiServer;

import java.io.File;
import java.net.URI;

/**
 * Starts the stand-in API server where the setting melvatec.api.base_url points (127.0.0.1, set
 * for the tests in pom.xml), so the app's own requests reach it, on the port apiserver.port when
 * that is set (the API host may then point elsewhere, as for the domain failover); and the first
 * steps that most jobs share, taken through the app's own screens.
 */
public final class StartSupport {

    private StartSupport() {
    }

    public static ApiServer startServer() throws Exception {
        URI base = URI.create(System.getProperty("melvatec.api.base_url"));
        return new ApiServer(Integer.getInteger("apiserver.port", base.getPort())).start();
    }

    /** A first open: the launcher, the agreement accepted, then the main screen's home tab. */
    public static AppDriver home(String shots) throws Exception {
        AppDriver app = new AppDriver(new File("target/" + shots));
        app.launch();
        // The agreement is asked on the device's first open only: the device's shared storage keeps
        // it (another test of the same class runs on the same device).
        if (app.dialog() != null && app.texts().contains("Agree")) app.tap("agree");
        // The splash waits for the base network check, which asks the server on another thread.
        for (int i = 0; i < 40 && !(app.current() instanceof MainActivity); i++) app.settle(500);
        return app;
    }

    /** From the main screen: the Mine tab, its login entry, the mail tab of the login screen, log in. */
    public static void loginByMail(AppDriver app, String mail, String password) throws Exception {
        app.tap("tab_navigation");
        app.tap("person_center_phonenum_tv");
        app.type("login_mail_edit", mail);
        app.type("login_mail_password_edit", password);
        app.tap("agree_ll");
        app.tap("register_btn");
        app.settle(1000);
    }
}
