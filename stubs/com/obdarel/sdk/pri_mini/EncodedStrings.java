package com.obdarel.sdk.pri_mini;

/**
 * Stand-in for the device-token SDK's table of hidden strings (not in the tree, and the SDK is not
 * served by any registry). The SDK's encoded texts and their decoding are not rebuilt: each
 * constant here is an opaque handle, and decode gives a key that stands for the handle (a
 * different one for each), not the SDK's own text.
 */
public class EncodedStrings {
    public static final int ENTRY_KEY = 1;
    public static final int TIME_KEY = 2;
    public static final int FINGERPRINT_KEY = 3;
    public static final int VERSION_KEY = 4;
    public static final int CHAIN_KEY = 5;

    public static String decode(int handle) {
        return "#" + handle;
    }
}
