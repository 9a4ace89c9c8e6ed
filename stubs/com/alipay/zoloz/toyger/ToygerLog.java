package com.alipay.zoloz.toyger;

import android.util.Log;

/**
 * Stand-in for the Alipay face SDK (ZIM; not served by any registry): only the members that the
 * face/capture code uses. The log of the Toyger face algorithm.
 */
public final class ToygerLog {
    private ToygerLog() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
