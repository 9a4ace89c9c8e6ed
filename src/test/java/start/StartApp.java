package start;

import apiserver.ApiServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

/**
 * The app's start (the README's start command): the stand-in API server on this machine, then the
 * launcher activity through the Application, then the steps given in -Dsteps, separated by ';':
 * tap:ID, text:TEXT (taps what shows the text), link:TEXT (taps a link: in a text, or on the web
 * page shown), type:ID=TEXT, row:ID=N (the n-th row of a list, from 0), web:ID / web:ID=TEXT (taps /
 * types into the element ID of the web page in front), wechat:cancel|fail (WeChat hands back the outcome of a pay request), back, wait:MS, toasts (only
 * shows), code:ID=ADDRESS (types the code that the server last sent to the
 * phone "86 138..." or mail), relaunch (the app's process ends; the app is opened again on its
 * stored data), reinstall (as relaunch, on a fresh install: without the app's own data),
 * device:ID (the person picks up another device with the app newly installed; the steps after it
 * run there), signin:PROVIDER=ID (wechat, google or facebook: the person signs in there as ID when
 * the app asks), cancel:PROVIDER (the person backs out of that sign-in), vpn:yes / vpn:no and
 * battery:yes / battery:no (the person answers the system's VPN consent screen, or its request to
 * ignore battery optimisation), install:PACKAGE=LABEL (the person installs an app on the phone),
 * alipay:complete|cancel (in Alipay, which the app's identity check opens, the person completes
 * the face check or backs out), permission:yes|no (answers the system's permission dialog),
 * camera:FILE (the person holds the picture FILE up to the device's camera), push:VENDOR=k=v&k=v
 * (firebase, xiaomi, vivo, oppo, meizu: the push service hands the app a message),
 * token:VENDOR=TOKEN (the device's new push token), notification (taps the newest notification),
 * open:URI (the person opens a link), openinstall:CHANNEL=DATA (OpenInstall's service matched this
 * install to a link with that channel and data). After each step it prints the texts on screen
 * and the toasts shown since the last step, and writes a PNG to target/start/.
 * -Dlog=true prints the app's log as well.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartApp {

    /** What a relaunched process prints to ask the first one for a code (it holds the server). */
    static final String CODE_REQUEST = "?code ";

    private static final BufferedReader ANSWERS = new BufferedReader(new InputStreamReader(System.in));

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (!"outside".equals(System.getProperty("start.server"))) server = StartSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) server.stop();
    }

    @Test
    public void start() throws Exception {
        if (Boolean.getBoolean("log")) org.robolectric.shadows.ShadowLog.stream = System.out;
        String data = System.getProperty("start.data");
        if (data != null && !data.isEmpty()) AppDriver.restoreData(new File(data));
        AppDriver app = new AppDriver(new File(System.getProperty("start.shots", "target/start")));
        app.launch();
        app.show(data == null || data.isEmpty() ? "start" : "relaunch");
        List<String> steps = Arrays.asList(System.getProperty("steps", "").split(";"));
        for (int i = 0; i < steps.size(); i++) {
            String step = steps.get(i).trim();
            if (step.isEmpty()) continue;
            if (step.equals("relaunch") || step.equals("reinstall")) {
                app.relaunch(String.join(";", steps.subList(i + 1, steps.size())), StartApp::code, step.equals("relaunch"), null);
                return;
            }
            if (step.startsWith("device:")) {
                app.relaunch(String.join(";", steps.subList(i + 1, steps.size())), StartApp::code, false, step.substring(7));
                return;
            }
            String[] parts = step.substring(step.indexOf(':') + 1).split("=", 2);
            String value = parts.length > 1 ? parts[1] : "";
            if (step.startsWith("tap:")) app.tap(parts[0]);
            else if (step.startsWith("text:")) app.tapText(step.substring(5));
            else if (step.startsWith("link:")) app.link(step.substring(5));
            else if (step.startsWith("type:")) app.type(parts[0], value);
            else if (step.startsWith("row:")) app.row(parts[0], Integer.parseInt(value));
            else if (step.startsWith("web:")) app.web(parts[0], parts.length > 1 ? value : null);
            else if (step.startsWith("wechat:")) app.wechatPay(parts[0]);
            else if (step.startsWith("code:")) app.type(parts[0], code(value));
            else if (step.startsWith("signin:")) app.signIn(parts[0], value);
            else if (step.startsWith("cancel:")) app.signIn(parts[0], null);
            else if (step.startsWith("install:")) app.install(parts[0], value);
            else if (step.startsWith("vpn:") || step.startsWith("battery:")) app.answer(step.substring(0, step.indexOf(':')), "yes".equals(parts[0]));
            else if (step.startsWith("alipay:")) app.alipay(parts[0]);
            else if (step.equals("back")) app.back();
            else if (step.startsWith("permission:")) app.answerPermissions(parts[0].equals("yes"));
            else if (step.startsWith("camera:")) app.camera(step.substring(7));
            else if (step.startsWith("push:")) app.push(parts[0], value);
            else if (step.startsWith("token:")) app.token(parts[0], value);
            else if (step.equals("notification")) app.tapNotification();
            else if (step.startsWith("open:")) app.openLink(step.substring(5));
            else if (step.startsWith("openinstall:")) com.fm.openinstall.OpenInstall.matchInstall(parts[0], value);
            else if (step.startsWith("wait:")) app.settle(Long.parseLong(parts[0]));
            else if (!step.equals("toasts")) throw new IllegalArgumentException("unknown step " + step);
            app.show(step);
            for (String toast : app.toasts()) System.out.println("   [toast] " + toast);
            for (String asked : app.system()) System.out.println("   [system] " + asked);
        }
    }

    /** The code the server last sent to the address; a relaunched process asks the first one. */
    private static String code(String address) {
        if (server != null) return String.valueOf(server.lastCode(address));
        System.out.println(CODE_REQUEST + address);
        try {
            return ANSWERS.readLine();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
