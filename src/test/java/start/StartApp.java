package start;

import apiserver.ApiServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The app's start (the README's start command): the stand-in API server on this machine, then the
 * launcher activity through the Application, then the steps given in -Dsteps, separated by ';':
 * tap:ID, type:ID=TEXT, back, wait:MS. After each step it prints the texts on screen and writes a
 * PNG to target/start/. -Dlog=true prints the app's log as well.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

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
    public void start() throws Exception {
        if (Boolean.getBoolean("log")) org.robolectric.shadows.ShadowLog.stream = System.out;
        AppDriver app = new AppDriver(new File("target/start"));
        app.launch();
        app.show("start");
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            if (step.startsWith("tap:")) app.tap(step.substring(4));
            else if (step.startsWith("type:")) {
                String[] parts = step.substring(5).split("=", 2);
                app.type(parts[0], parts.length > 1 ? parts[1] : "");
            } else if (step.equals("back")) app.back();
            else if (step.startsWith("wait:")) app.settle(Long.parseLong(step.substring(5)));
            else throw new IllegalArgumentException("unknown step " + step);
            app.show(step);
        }
    }
}
