package com.obdarel.sdk.pri_mini;

/**
 * Stand-in for the hex digit table of the serializer that the device-token SDK bundles (not in the
 * tree, and the SDK is not served by any registry).
 */
public class HexDigits {
    public static final char[] digits = "0123456789ABCDEF".toCharArray();
}
