package com.google.android.gms.ads;

/**
 * Stand-in for the full-screen ad callback of the Google Mobile Ads SDK (not served by any
 * registry). No ad is ever shown here, so none of these is called.
 */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
