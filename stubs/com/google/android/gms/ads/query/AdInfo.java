package com.google.android.gms.ads.query;

/**
 * Stand-in for the ad info of the Google Mobile Ads SDK (not served by any registry): the query
 * info and the ad string that an ad request of a bidding ad carries.
 */
public class AdInfo {
    private final QueryInfo queryInfo;
    private final String adString;

    public AdInfo(QueryInfo queryInfo, String adString) {
        this.queryInfo = queryInfo;
        this.adString = adString;
    }

    public QueryInfo getQueryInfo() {
        return queryInfo;
    }

    public String getAdString() {
        return adString;
    }
}
