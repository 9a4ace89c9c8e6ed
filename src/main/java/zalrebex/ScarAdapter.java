/*
 * Loads interstitial and rewarded ads for a placement, using query info kept in a shared signals
 * storage. The constructor creates that storage and passes it to GmaSignalProvider, which is
 * assigned to the inherited scarManager. Each load looks up query info by placement id, builds a
 * loader and posts the actual load to the main thread. Only a successful load stores the loader in
 * the inherited adsByPlacement map under that placement id.
 */
package zalrebex;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfo;

import ads.InterstitialAdLoader;
import ads.RewardedAdLoader;
import ads.scar.ScarAdapterBase;
import ads.scar.ErrorHandler;
import ads.scar.InterstitialAdListener;
import ads.scar.MainThreadPoster;
import ads.scar.RewardedAdListener;
import app.ads.query.GmaSignalProvider;
import com.unity3d.scar.adapter.common.signals.SignalsStorage;
import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;

public class ScarAdapter extends ScarAdapterBase
    implements ads.scar.IScarAdapter {

    /**
     * This same holder is passed to SignalsCollector, so query info stored through it is what the
     * load calls read by placement id.
     */
    public SignalsStorage<QueryInfo> queryInfoHolder;

    public ScarAdapter(ErrorHandler errorHandler) {
        super(errorHandler);
        queryInfoHolder = new SignalsStorage<>();
        scarManager = new GmaSignalProvider(queryInfoHolder);
    }

    @Override
    public void loadInterstitialAd(final Context context,
                                   ScarAdMetadata adRequest,
                                   InterstitialAdListener listener) {
        // Looked up on the calling thread when the load is requested, not when the posted task
        // runs.
        QueryInfo queryInfo = queryInfoHolder.getQueryInfo(adRequest.getPlacementId());

        final InterstitialAdLoader loader = new InterstitialAdLoader(
            context, queryInfo, adRequest, errorHandler, listener);

        // Returns before the ad has loaded; the loader only runs on the main thread.
        MainThreadPoster
            .post(new Runnable() {
                @Override
                public void run() {
                    loader.loadAd(new IScarLoadListener() {
                        @Override
                        public void onAdLoaded() {
                            // Only onAdLoaded registers the loader, so a load that does not
                            // succeed adds no entry for this attempt.
                            adsByPlacement.put(adRequest.getPlacementId(), loader);
                        }
                    });
                }
            });
    }

    @Override
    public void loadRewardedAd(final Context context,
                               ScarAdMetadata adRequest,
                               RewardedAdListener listener) {
        QueryInfo queryInfo = queryInfoHolder.getQueryInfo(adRequest.getPlacementId());

        final RewardedAdLoader loader = new RewardedAdLoader(
            context, queryInfo, adRequest, errorHandler, listener);

        // Same flow as loadInterstitialAd, but with a rewarded loader.
        MainThreadPoster
            .post(new Runnable() {
                @Override
                public void run() {
                    loader.loadAd(new IScarLoadListener() {
                        @Override
                        public void onAdLoaded() {
                            adsByPlacement.put(adRequest.getPlacementId(), loader);
                        }
                    });
                }
        });
    }
}
