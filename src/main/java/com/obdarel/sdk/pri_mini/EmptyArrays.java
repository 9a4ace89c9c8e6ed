package com.obdarel.sdk.pri_mini;

public final class EmptyArrays {
    /**
     * Zero-length, so there is nothing to change and one instance can be shared.
     */
    public static final int[] emptyInts = new int[0];
}
