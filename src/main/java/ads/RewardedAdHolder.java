/*
 * Bridges Google rewarded-ad callbacks to a RewardedAdListener. loadCallback handles load results
 * and showCallback handles display events, each forwarding to the listener. A successful load is
 * also passed to the load listener set through setPendingCallback, if one is set.
 */
package ads;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import ads.scar.RewardedAdListener;
import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;

public class RewardedAdHolder {
    /**
     * The anonymous callbacks read listener and pendingCallback when an event fires, not when they
     * are created, so the values set in the constructor and by setPendingCallback are the ones
     * used.
     */
    public RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onRewardedAdFailedToLoad(int errorCode) {
            // Load failures go only to listener; pendingCallback is not told about a failed load.
            listener.onAdFailedToLoad(errorCode, "SCAR ad failed to show");
        }

        @Override
        public void onRewardedAdLoaded() {
            listener.onAdLoaded();
            // pendingCallback may be unset if the load was started without one, hence the null
            // check.
            if (pendingCallback != null) {
                pendingCallback.onAdLoaded();
            }
        }
    };

    public RewardedAdCallback showCallback = new RewardedAdCallback() {
        @Override
        public void onRewardedAdClosed() {
            listener.onAdClosed();
        }

        @Override
        public void onRewardedAdFailedToShow(int errorCode) {
            listener.onAdFailedToShow(errorCode, "SCAR ad failed to show");
        }

        @Override
        public void onRewardedAdOpened() {
            listener.onAdOpened();
        }

        @Override
        public void onUserEarnedReward(RewardItem rewardItem) {
            // The RewardItem is dropped, so the listener learns only that a reward was earned and
            // not its type or amount.
            listener.onUserEarnedReward();
        }
    };

    public RewardedAd rewardedAd;
    public RewardedAdListener listener;
    public IScarLoadListener pendingCallback;

    public RewardedAdHolder(RewardedAd rewardedAd, RewardedAdListener listener) {
        this.rewardedAd = rewardedAd;
        this.listener = listener;
    }


    public RewardedAdCallback getRewardedAdCallback() {
        return showCallback;
    }

    public RewardedAdLoadCallback getRewardedAdLoadCallback() {
        return loadCallback;
    }

    public void setPendingCallback(IScarLoadListener pendingCallback) {
        this.pendingCallback = pendingCallback;
    }
}
