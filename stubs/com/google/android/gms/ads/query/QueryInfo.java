package com.google.android.gms.ads.query;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the query info (the bidding signal) of the Google Mobile Ads SDK (not served by any
 * registry). The ad service that makes the signals cannot be reached here: {@link #generate}
 * reports a failure on the main thread, so no instance is ever handed out.
 */
public class QueryInfo {
    private final String query;

    QueryInfo(String query) {
        this.query = query;
    }

    public static void generate(Context context, AdFormat format, AdRequest adRequest, QueryInfoGenerationCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure("No ad service in this build: no " + format + " signal"));
    }

    /** The signal that an ad request for this query carries. */
    public String getQuery() {
        return query;
    }
}
