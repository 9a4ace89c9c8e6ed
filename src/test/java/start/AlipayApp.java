package start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Plays the Alipay app for the app's real-name check: the Alipay identity-verification SDK opens
 * Alipay on the check's certify url, the person does the face check there or backs out, then comes
 * back to the app. The step alipay:complete says that the person completes the check when Alipay
 * opens (or at once, when it is open already); alipay:cancel that the person backs out. Either step
 * puts Alipay on the phone first (a person who verifies with Alipay has it). Completing posts
 * result=complete to the certify url, as the check page there does; whether the check passed is
 * the identity service's answer (the stand-in server's) when the app asks.
 */
final class AlipayApp {

    static final String PACKAGE = "com.eg.android.AlipayGphone";

    private final AppDriver driver;
    /** What the person does in Alipay: "complete" or "cancel"; null until the steps say. */
    private String answer;
    /** The certify url Alipay was opened on, while it is open. */
    private String pendingUrl;
    private boolean covering;

    AlipayApp(AppDriver driver) {
        this.driver = driver;
    }

    /** The app (through the SDK) opens Alipay: true when the intent is for it. */
    boolean opens(Intent intent) {
        boolean alipay = PACKAGE.equals(intent.getPackage()) || (intent.getData() != null && "alipays".equals(intent.getData().getScheme()));
        if (!alipay) return false;
        Uri data = intent.getData();
        pendingUrl = data == null ? "" : String.valueOf(data.getQueryParameter("url"));
        covering = false;
        return true;
    }

    /** The certify url while Alipay is open, else null: printed with the screen's texts. */
    String pending() {
        return pendingUrl;
    }

    /** After the app's screens settled: Alipay comes over the app, which pauses; a known answer goes at once. */
    void settled() throws ClassNotFoundException {
        if (pendingUrl == null || covering) return;
        covering = true;
        driver.pauseTop();
        if (answer != null) answer();
    }

    /** alipay:complete or alipay:cancel. */
    void step(String what) throws Exception {
        if (!what.equals("complete") && !what.equals("cancel")) {
            throw new IllegalArgumentException("in Alipay the person completes or cancels the check, not " + what);
        }
        install();
        answer = what;
        if (pendingUrl != null && covering) answer();
    }

    private void answer() throws ClassNotFoundException {
        String url = pendingUrl, what = answer;
        answer = null;
        pendingUrl = null;
        covering = false;
        if (what.equals("complete")) {
            try {
                post(url, "result=complete");
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        driver.resumeWithResult(null, 0, null);
    }

    private static void post(String url, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        if (connection.getResponseCode() != 200) throw new IOException("the check page answered " + connection.getResponseCode());
        connection.getInputStream().close();
    }

    private static void install() {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
