package com.alipay.face.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in for the Alipay face SDK (ZIM; not served by any registry): only the members that the
 * face/capture code uses. The SDK's entry; getMetaInfos describes this device and app as JSON.
 */
public final class ZIMFacade {
    private ZIMFacade() {
    }

    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        meta.put("deviceType", "android");
        meta.put("deviceModel", Build.MODEL);
        meta.put("osVersion", Build.VERSION.RELEASE);
        meta.put("appName", context.getPackageName());
        try {
            meta.put("appVersion", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            meta.put("appVersion", "");
        }
        return meta.toJSONString();
    }
}
