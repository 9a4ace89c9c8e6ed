package com.google.android.gms.ads;

/**
 * Stand-in for the ad formats of the Google Mobile Ads SDK (not served by any registry): those the
 * signals are asked for.
 */
public enum AdFormat {
    INTERSTITIAL,
    REWARDED
}
