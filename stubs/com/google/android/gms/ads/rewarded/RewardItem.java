package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for the reward of a rewarded ad in the Google Mobile Ads SDK (not served by any
 * registry).
 */
public interface RewardItem {
}
