package com.google.android.gms.ads;

/**
 * Stand-in for an ad request of the Google Mobile Ads SDK (not served by any registry).
 */
public class AdRequest {
    /** Code reported when no ad can be had. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final com.google.android.gms.ads.query.AdInfo adInfo;

    AdRequest(com.google.android.gms.ads.query.AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public static class Builder {
        private com.google.android.gms.ads.query.AdInfo adInfo;

        /** The query info and ad string of a bidding ad that the request asks for. */
        public Builder setAdInfo(com.google.android.gms.ads.query.AdInfo adInfo) {
            this.adInfo = adInfo;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(adInfo);
        }
    }
}
