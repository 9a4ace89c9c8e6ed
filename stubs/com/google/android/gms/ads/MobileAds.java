package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the entry point of the Google Mobile Ads SDK (not served by any registry). Ads
 * never load in this build, so there is nothing to initialize.
 */
public class MobileAds {
    public static void initialize(Context context) {
    }
}
