package com.unity3d.scar.adapter.common.signals;

/**
 * Stand-in for the listener Unity Ads hands its SCAR adapters (unity-ads, which no registry
 * serves) when it asks for the bidding signals: the signals as JSON (placement to signal), or why
 * they could not be had.
 */
public interface ISignalCollectionListener {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String errorMessage);
}
