package com.unity3d.scar.adapter.common;

/**
 * Stand-in for the GMA error categories of Unity Ads' SCAR adapters (bundled in unity-ads, which
 * no registry serves): the ones the app's adapter code (ads.scar.GmaError) reports.
 */
public enum GMAEvent {
    QUERY_NOT_FOUND_ERROR,
    AD_NOT_LOADED_ERROR,
    SCAR_UNSUPPORTED,
    INTERNAL_LOAD_ERROR,
    INTERNAL_SHOW_ERROR,
    INTERNAL_SIGNALS_ERROR,
    NO_AD_ERROR
}
