package com.unity3d.scar.adapter.common.signals;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the store of Unity Ads' SCAR adapters (unity-ads, which no registry serves) that
 * keeps the query info of each placement's signal, for the ad that is loaded for it later.
 */
public class SignalsStorage<T> {
    private final Map<String, T> queryInfos = new ConcurrentHashMap<>();

    public T getQueryInfo(String placementId) {
        return queryInfos.get(placementId);
    }

    public void put(String placementId, T queryInfo) {
        queryInfos.put(placementId, queryInfo);
    }
}
