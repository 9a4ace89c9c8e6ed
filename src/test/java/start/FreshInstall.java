package start;

import org.junit.runner.Description;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.BlockJUnit4ClassRunner;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.Statement;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs each test method as a fresh install on a new device: in a JVM of its own, under
 * Robolectric, with its class's @BeforeClass/@AfterClass there (the stand-in server among them,
 * on a port of its own, where the method's app settings point).
 * The app keeps state in static fields, which a Robolectric sandbox shares between the tests it
 * runs; a process of its own is what a phone gives a freshly installed app.
 */
public class FreshInstall extends BlockJUnit4ClassRunner {

    public FreshInstall(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /** The class's own set-up runs in each method's process, not here. */
    @Override
    protected Statement classBlock(RunNotifier notifier) {
        return childrenInvoker(notifier);
    }

    @Override
    protected void runChild(FrameworkMethod method, RunNotifier notifier) {
        Description description = describeChild(method);
        if (isIgnored(method)) {
            notifier.fireTestIgnored(description);
            return;
        }
        notifier.fireTestStarted(description);
        try {
            // A stand-in server of its own on a free port, so that methods may run side by side.
            int port = freePort();
            String base = "http://127.0.0.1:" + port + "/";
            List<String> command = java(List.of("apiserver.port=" + port, "melvatec.api.base_url=" + base,
                    "melvatec.web.base_url=" + base + "web/", "melvatec.dns.url=" + base + "resolve",
                    "melvatec.domain.url=" + base));
            command.add(FreshInstall.class.getName());
            command.add(getTestClass().getName());
            command.add(method.getName());
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            List<String> failure = new ArrayList<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                boolean failing = false;
                for (String line; (line = in.readLine()) != null; ) {
                    System.out.println(line);
                    failing |= line.startsWith("There w");
                    if (failing && (failure.size() < 40 || line.contains("at start."))) failure.add(line);
                }
            }
            if (process.waitFor() != 0) {
                notifier.fireTestFailure(new Failure(description, new AssertionError(String.join("\n", failure))));
            }
        } catch (Exception e) {
            notifier.fireTestFailure(new Failure(description, e));
        } finally {
            notifier.fireTestFinished(description);
        }
    }

    private static int freePort() throws java.io.IOException {
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }

    /** A command line for a new JVM on this class path, with the settings of this one and the extra ones. */
    static List<String> java(List<String> settings) {
        List<String> command = new ArrayList<>();
        command.add(System.getProperty("java.home") + "/bin/java");
        command.add("-Xmx2g");
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("melvatec.") || key.startsWith("robolectric.") || key.startsWith("apiserver.")
                    || key.startsWith("start.") || key.equals("log")) {
                command.add("-D" + key + "=" + System.getProperty(key));
            }
        }
        for (String setting : settings) command.add("-D" + setting);
        command.add("-cp");
        command.add(System.getProperty("java.class.path"));
        return command;
    }

    /** In the new JVM: the one method, under Robolectric. */
    public static void main(String[] args) throws Exception {
        Class<?> testClass = Class.forName(args[0]);
        Result result = new JUnitCore().run(Request.runner(new RobolectricTestRunner(testClass))
                .filterWith(Description.createTestDescription(testClass, args[1])));
        for (Failure failure : result.getFailures()) {
            System.out.println("There was a failure: " + failure.getTestHeader());
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() && result.getRunCount() == 1 ? 0 : 1);
    }
}
