package com.obdarel.sdk.pri_mini;

/**
 * Stand-in for the device-token SDK's cipher for the values it stores (not in the tree, and the SDK
 * is not served by any registry). Its key and algorithm belong to the SDK's hidden part, which is
 * not rebuilt: here no key is held and the bytes go through unchanged.
 */
public class BaseRequest {
    public static byte[] secretKey() {
        return new byte[0];
    }

    public static byte[] encrypt(byte[] data, byte[] key) {
        return data.clone();
    }

    public static byte[] decrypt(byte[] data, byte[] key) {
        return data.clone();
    }
}
