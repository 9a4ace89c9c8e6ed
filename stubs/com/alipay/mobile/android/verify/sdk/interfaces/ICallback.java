package com.alipay.mobile.android.verify.sdk.interfaces;

import java.util.Map;

/**
 * Stand-in for the result callback of the Alipay identity-verification SDK (not served by any
 * registry).
 */
public interface ICallback {
    void onResponse(Map<String, String> result);
}
