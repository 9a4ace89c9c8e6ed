package com.obdarel.sdk.pri_mini;

/**
 * Stand-in for the result type of the device-token (Turing) SDK, the rest of which the tree
 * carries in this package under other names; the SDK itself is not served by any registry. The
 * code receives it through the event bus: getErrorCode() is 0 on success and a() is the token.
 * Nothing in this build produces one.
 */
public interface s2_2 {
    long getErrorCode();

    String a();
}
