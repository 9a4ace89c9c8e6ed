package com.google.android.gms.ads;

/**
 * Stand-in for an ad request of the Google Mobile Ads SDK (not served by any registry).
 */
public class AdRequest {
    /** Code reported when no ad can be had. */
    public static final int ERROR_CODE_NO_FILL = 3;

    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
