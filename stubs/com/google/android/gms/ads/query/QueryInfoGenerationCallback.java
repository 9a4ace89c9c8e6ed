package com.google.android.gms.ads.query;

/**
 * Stand-in for the callback of QueryInfo.generate in the Google Mobile Ads SDK (not served by any
 * registry).
 */
public abstract class QueryInfoGenerationCallback {
    public void onSuccess(QueryInfo queryInfo) {
    }

    public void onFailure(String error) {
    }
}
