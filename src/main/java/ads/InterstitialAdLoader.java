/*
 * Loads and shows a Google interstitial ad. The constructor creates the InterstitialAd for the
 * metadata's ad unit id and wraps it with a listener in an InterstitialCallback. startLoad wires
 * that callback and parks the caller's load listener before requesting, and show displays the ad
 * only once it reports itself loaded.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.query.QueryInfo;

import ads.scar.ErrorHandler;
import ads.scar.GmaError;
import ads.scar.InterstitialAdListener;
import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;

public class InterstitialAdLoader extends AdLoader {
    public InterstitialAd interstitialAd;
    public InterstitialCallback interstitialCallback;

    public InterstitialAdLoader(Context context, QueryInfo queryInfo, ScarAdMetadata callback, ErrorHandler errorHandler, InterstitialAdListener listener) {
        super(context, callback, queryInfo, errorHandler);
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(callback.getAdUnitId());
        interstitialCallback = new InterstitialCallback(interstitialAd, listener);
    }

    @Override
    public void startLoad(IScarLoadListener listener, AdRequest request) {
        // The ad listener and the pending load listener are set before loadAd so that load events
        // from this request reach them.
        interstitialAd.setAdListener(interstitialCallback.getAdListener());
        interstitialCallback.setPendingCallback(listener);
        interstitialAd.loadAd(request);
    }

    @Override
    public void show(Activity activity) {
        // Showing before the load has completed reports an ad-not-loaded error through the error
        // handler and does not show anything.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            errorHandler.handleError(GmaError.adNotLoadedError(callback));
        }
    }
}
