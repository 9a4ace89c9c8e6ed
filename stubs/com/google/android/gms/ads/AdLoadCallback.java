package com.google.android.gms.ads;

/**
 * Stand-in for the load callback of the Google Mobile Ads SDK (not served by any registry).
 * Ads never load here: the loads report a failure to load on the main thread.
 */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
