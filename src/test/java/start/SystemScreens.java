package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVpnService;

/**
 * The system's screens that the app opens and the person answers:
 * <ul>
 * <li>the VPN consent screen, which VpnService.prepare hands the app until the person has allowed
 * its VPN once. The app starts it for a result; the answer (vpn:yes or vpn:no) goes back to the
 * activity that asked. Consent once given stays (prepare returns null from then on, and a
 * relaunch keeps it: start.vpnConsented);</li>
 * <li>the request to let the app ignore battery optimisation (battery:yes or battery:no); a yes
 * exempts the app, as the system's setting does.</li>
 * </ul>
 */
class SystemScreens {

    /** What prepare returns while consent is missing: the system's consent dialog. */
    static final Intent VPN_CONSENT = new Intent().setClassName("com.android.vpndialogs", "com.android.vpndialogs.ConfirmDialog");

    private final AppDriver driver;
    /** The screen showing: "vpn" or "battery", or null. */
    private String showing;
    private ShadowActivity.IntentForResult request;
    private boolean consented;

    SystemScreens(AppDriver driver) {
        this.driver = driver;
        consented = Boolean.getBoolean("start.vpnConsented");
        ShadowVpnService.setPrepareResult(consented ? null : VPN_CONSENT);
    }

    /** True when the app opened one of these screens (over the activity in front, which pauses). */
    boolean opens(Intent intent, ShadowActivity.IntentForResult request) {
        if (intent.getComponent() != null && VPN_CONSENT.getComponent().equals(intent.getComponent())) {
            showing = "vpn";
        } else if (Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS.equals(intent.getAction())) {
            showing = "battery";
        } else {
            return false;
        }
        this.request = request != null && request.requestCode >= 0 ? request : null;
        driver.pauseTop();
        return true;
    }

    /** What the screen in front asks, or null. */
    String showing() {
        if ("vpn".equals(showing)) return "[system: VPN connection request: allow the app to set up a VPN connection? vpn:yes / vpn:no]";
        if ("battery".equals(showing)) return "[system: let the app always run in the background (ignore battery optimisation)? battery:yes / battery:no]";
        return null;
    }

    boolean consented() {
        return consented;
    }

    /** The person answers the screen (kind "vpn" or "battery"); it closes with that result. */
    void answer(String kind, boolean yes) throws ClassNotFoundException {
        if (!kind.equals(showing)) throw new IllegalStateException("the system's " + kind + " screen is not showing");
        ShadowActivity.IntentForResult asked = request;
        showing = null;
        request = null;
        if (yes && kind.equals("vpn")) {
            consented = true;
            ShadowVpnService.setPrepareResult(null);
        }
        if (yes && kind.equals("battery")) {
            Context app = RuntimeEnvironment.getApplication();
            shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        }
        driver.resumeWithResult(asked, yes ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
    }
}
