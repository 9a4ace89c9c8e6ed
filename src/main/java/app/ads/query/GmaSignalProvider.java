/*
 * Asks the Google Mobile Ads SDK to generate a QueryInfo for one ad unit, with a default AdRequest
 * and an ad format chosen from the flag. The asynchronous result goes to a
 * QueryInfoCallbackAdapter that wraps a SignalCallbackHandler built from the counter, the stored
 * queryCallback and the listener. Calls without a placement never reach the SDK; they go to the
 * inherited handleError with a fixed message.
 */
package app.ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import ads.scar.RunnableCounter;

import ads.signal.DownloadManager;
import com.unity3d.scar.adapter.common.signals.SignalsStorage;
import ads.signal.ScarManager;
import ads.signal.SignalCallbackHandler;
import ads.signal.SignalsListener;

/**
 * GMA信号提供者实现 (GMA v1950)
 */
public class GmaSignalProvider extends DownloadManager implements ScarManager {
    /**
     * Passed to each SignalCallbackHandler this provider creates.
     */
    public SignalsStorage<QueryInfo> queryCallback;

    public GmaSignalProvider(SignalsStorage<QueryInfo> queryCallback) {
        this.queryCallback = queryCallback;
    }


    @Override
    public void getScarSignal(Context context, String adUnitId, boolean isRewardedInterstitial, RunnableCounter counter, SignalsListener callback) {
        AdRequest adRequest = new AdRequest.Builder().build();
        QueryInfo.generate(
                context,
                isRewardedInterstitial ? AdFormat.INTERSTITIAL : AdFormat.REWARDED,
                adRequest,
                new QueryInfoCallbackAdapter(adUnitId, new SignalCallbackHandler<>(counter, queryCallback, callback))
        );
    }

    @Override
    public void getScarSignalWithoutPlacement(Context context, boolean isRewardedInterstitial, RunnableCounter counter, SignalsListener callback) {
        handleError("GMA v1950 - SCAR signal retrieval required a placementId", counter, callback);
    }
}
