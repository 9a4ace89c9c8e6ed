package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

/**
 * Stand-in for the rewarded-ad load callback of the Google Mobile Ads SDK (not served by any
 * registry): onAdLoaded/onAdFailedToLoad for RewardedAd.load, onRewardedAdLoaded/
 * onRewardedAdFailedToLoad for the older API's RewardedAd.loadAd.
 */
public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
