package com.obdarel.sdk.pri_mini;

/**
 * Stand-in for the device-token SDK's version (not in the tree, and the SDK is not served by any
 * registry); the SDK names its settings file after it. The SDK's own number is not known: this
 * stand-in calls itself version 0.
 */
public class VersionInfo {
    public static final String version = "0";
}
