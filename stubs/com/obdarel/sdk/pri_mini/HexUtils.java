package com.obdarel.sdk.pri_mini;

/**
 * Stand-in for the field comparisons of the serializer that the device-token SDK bundles (not in
 * the tree, and the SDK is not served by any registry).
 */
public class HexUtils {
    public static boolean intsEqual(int left, int right) {
        return left == right;
    }

    public static boolean longsEqual(long left, long right) {
        return left == right;
    }
}
