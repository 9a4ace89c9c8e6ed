package com.google.android.gms.ads;

/**
 * Stand-in for the load-failure error of the Google Mobile Ads SDK (not served by any registry).
 */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
