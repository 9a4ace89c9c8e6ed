/*
 * Holds one static, process-wide map from string keys to byte arrays, null until assigned.
 */
package com.obdarel.sdk.pri_mini;

import java.util.HashMap;

public class ByteCache {
    public static HashMap<String, byte[]> byteCache = null;
}
