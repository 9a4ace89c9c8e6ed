package com.obdarel.sdk.pri_mini;

import java.io.UnsupportedEncodingException;

/**
 * Stand-in for the device-token SDK's byte helpers (not in the tree, and the SDK is not served by
 * any registry): bytes to upper-case hex for its settings store, and bytes to text in a charset.
 */
public class HexEncoder {
    public static String encode(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(HexDigits.digits[(b >> 4) & 15]).append(HexDigits.digits[b & 15]);
        }
        return hex.toString();
    }

    public static String decode(byte[] bytes, String charset) throws UnsupportedEncodingException {
        return new String(bytes, charset);
    }
}
