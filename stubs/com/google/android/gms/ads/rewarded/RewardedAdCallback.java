package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for the show callback of a rewarded ad in the older Google Mobile Ads API (not served by
 * any registry). No rewarded ad is ever shown here.
 */
public abstract class RewardedAdCallback {
    public void onRewardedAdOpened() {
    }

    public void onRewardedAdClosed() {
    }

    public void onUserEarnedReward(RewardItem rewardItem) {
    }

    public void onRewardedAdFailedToShow(int errorCode) {
    }
}
