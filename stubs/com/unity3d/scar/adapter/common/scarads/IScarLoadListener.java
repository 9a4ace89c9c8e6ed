package com.unity3d.scar.adapter.common.scarads;

/**
 * Stand-in for the load listener of Unity Ads' SCAR adapters (unity-ads, which no registry
 * serves): told when an ad has loaded.
 */
public interface IScarLoadListener {
    void onAdLoaded();
}
