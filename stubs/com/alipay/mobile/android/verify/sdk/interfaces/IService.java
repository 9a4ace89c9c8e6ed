package com.alipay.mobile.android.verify.sdk.interfaces;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in for the verification service of the Alipay identity-verification SDK (not served by
 * any registry).
 */
public interface IService {
    void startService(Activity activity, JSONObject params, ICallback callback);
}
