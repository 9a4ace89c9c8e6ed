/*
 * Forwards signal collection to a ScarManager and shows ads that were stored under a placement
 * name; concrete subclasses must supply the two load methods. showAd looks the placement up in
 * adsByPlacement, records the ad as currentAd, then posts its show call to the main thread.
 */
package ads.scar;

import android.app.Activity;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.unity3d.scar.adapter.common.scarads.IScarAd;
import com.unity3d.scar.adapter.common.signals.ISignalCollectionListener;
import ads.signal.ScarManager;

/**
 * Base class for SCAR ad adapters.
 */
public abstract class ScarAdapterBase implements IScarAdapter {
    public ScarManager scarManager;
    /**
     * A ConcurrentHashMap allows reads and writes from different threads without outside locking,
     * but it rejects null keys, so showAd with a null placement throws instead of reporting an
     * error.
     */
    public Map<String, IScarAd> adsByPlacement = new ConcurrentHashMap<>();
    public ErrorHandler errorHandler;
    public IScarAd currentAd;

    public ScarAdapterBase(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public void initialize(Context context, String[] asyncTagUrls, String[] unityTagUrls, ISignalCollectionListener callback) {
        scarManager.getSCARSignals(context, asyncTagUrls, unityTagUrls, callback);
    }

    @Override
    public void collectSignals(Context context, ISignalCollectionListener callback) {
        scarManager.getSCARBiddingSignals(context, callback);
    }

    @Override
    public void showAd(final Activity activity, String orientation, String placement) {
        final IScarAd placementAd = adsByPlacement.get(placement);
        if (placementAd == null) {
            // An unknown placement is reported through errorHandler rather than thrown, and
            // currentAd keeps its previous value.
            errorHandler.handleError(GmaError.noAdError(placement, orientation,"Could not find ad for placement '" + placement + "'."));
        } else {
            currentAd = placementAd;
            // show runs later on the main looper, so showAd returns before the ad appears, and
            // currentAd is already set by then.
            MainThreadPoster.post(new Runnable() {
                @Override
                public void run() {
                    placementAd.show(activity);
                }
            });

        }
    }
}
