package com.unity3d.scar.adapter.common.scarads;

/**
 * Stand-in for the description of an ad that Unity Ads hands its SCAR adapters (unity-ads, which
 * no registry serves): its placement, the query that bid for it, its ad unit and its ad string.
 */
public class ScarAdMetadata {
    private final String placementId;
    private final String queryId;
    private final String adUnitId;
    private final String adString;

    public ScarAdMetadata(String placementId, String queryId, String adUnitId, String adString) {
        this.placementId = placementId;
        this.queryId = queryId;
        this.adUnitId = adUnitId;
        this.adString = adString;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getQueryId() {
        return queryId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAdString() {
        return adString;
    }
}
