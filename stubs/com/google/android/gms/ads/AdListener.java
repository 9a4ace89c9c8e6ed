package com.google.android.gms.ads;

/**
 * Stand-in for the ad listener of the older Google Mobile Ads API (com.google.android.gms.ads.
 * InterstitialAd), not served by any registry. Ads never load here: only onAdFailedToLoad is
 * called.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
