/*
 * Ties a RewardedAd for the metadata's ad unit id to a RewardedAdHolder that carries the listener.
 * startLoad must come before show. show displays the ad only once it reports loaded, and otherwise
 * reports a not-loaded error through the inherited errorHandler.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;

import ads.scar.ErrorHandler;
import ads.scar.GmaError;
import ads.scar.RewardedAdListener;
import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;

/**
 * Loads and shows one rewarded ad for a placement; its events go to the listener through the
 * holder's callbacks.
 */
public class RewardedAdLoader extends AdLoader {
    public RewardedAd rewardedAd;
    public RewardedAdHolder holder;

    public RewardedAdLoader(Context context, QueryInfo queryInfo, ScarAdMetadata callback, ErrorHandler errorHandler, RewardedAdListener listener) {
        super(context, callback, queryInfo, errorHandler);
        rewardedAd = new RewardedAd(context, callback.getAdUnitId());
        holder = new RewardedAdHolder(rewardedAd, listener);
    }

    @Override
    public void startLoad(IScarLoadListener listener, AdRequest request) {
        // This is set before loadAd so the holder already has the load listener when the load
        // callback fires.
        holder.setPendingCallback(listener);
        rewardedAd.loadAd(request, holder.getRewardedAdLoadCallback());
    }

    @Override
    public void show(Activity activity) {
        // A show before the load completes reports an error rather than waiting.
        if (rewardedAd.isLoaded()) {
            rewardedAd.show(activity, holder.getRewardedAdCallback());
        } else {
            errorHandler.handleError(GmaError.adNotLoadedError(callback));
        }
    }
}
