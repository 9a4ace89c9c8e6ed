package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Stand-in for a rewarded ad of the Google Mobile Ads SDK (not served by any registry), in both of
 * its APIs: {@link #load} and the older {@code new RewardedAd(context, unit).loadAd(...)}. Ads
 * never load: each load reports a failure to load on the main thread, so {@link #load} hands out
 * no instance, and an instance of the older API never becomes loaded; showing one that has not
 * loaded fails.
 */
public class RewardedAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        android.util.Log.i("Ads", "Ad failed to load (" + adUnitId + "): " + AdRequest.ERROR_CODE_NO_FILL);
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(
                new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ads in this build", "com.google.android.gms.ads")));
    }

    public void loadAd(AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        android.util.Log.i("Ads", "Ad failed to load (" + adUnitId + "): " + AdRequest.ERROR_CODE_NO_FILL);
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onRewardedAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }

    /** Never: no ad loads here. */
    public boolean isLoaded() {
        return false;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener) {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError(0, "The ad has not loaded", "com.google.android.gms.ads"));
        }
    }

    public void show(Activity activity, RewardedAdCallback rewardedAdCallback) {
        rewardedAdCallback.onRewardedAdFailedToShow(0);
    }
}
