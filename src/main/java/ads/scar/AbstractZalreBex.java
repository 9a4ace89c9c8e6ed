package ads.scar;

import android.app.Activity;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import yi.a_2;
import zi.b_2;
import zi.c_2;

/**
 * Base class for SCAR ad adapters.
 */
public abstract class AbstractZalreBex implements ZalreBex {
    /**
     * Never assigned here; initialize and collectSignals dereference it, so it must be set before
     * either is called.
     */
    public c_2 scarManager;
    public Map<String, a_2> adsByPlacement = new ConcurrentHashMap<>();
    public ErrorHandler errorHandler;
    public a_2 currentAd;

    public AbstractZalreBex(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public void initialize(Context context, String[] asyncTagUrls, String[] unityTagUrls, b_2 callback) {
        scarManager.a(context, asyncTagUrls, unityTagUrls, callback);
    }

    @Override
    public void collectSignals(Context context, b_2 callback) {
        scarManager.b(context, callback);
    }

    @Override
    public void showAd(final Activity activity, String orientation, String placement) {
        // ConcurrentHashMap rejects null keys, so a null placement throws NullPointerException
        // instead of reporting an error.
        final a_2 placementAd = adsByPlacement.get(placement);
        if (placementAd == null) {
            errorHandler.handleError(GmaError.noAdError(placement, orientation,"Could not find ad for placement '" + placement + "'."));
        } else {
            currentAd = placementAd;
            // Showing is posted to the main thread; showAd returns before the ad is displayed.
            MainThreadPoster.post(new Runnable() {
                @Override
                public void run() {
                    currentAd.b(activity);
                }
            });

        }
    }
}
