package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the interstitial ad of the older Google Mobile Ads API (not served by any
 * registry). Ads never load: {@link #loadAd} reports a failure to load to the listener on the main
 * thread, and an ad that has not loaded is not shown.
 */
public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        AdListener listener = adListener;
        android.util.Log.i("Ads", "Ad failed to load (" + adUnitId + "): " + AdRequest.ERROR_CODE_NO_FILL);
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }

    /** Never: no ad loads here. */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
        android.util.Log.w("Ads", "The interstitial (" + adUnitId + ") has not loaded yet.");
    }
}
