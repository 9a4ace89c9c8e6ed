package com.alipay.mobile.android.verify.sdk;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alipay.mobile.android.verify.sdk.interfaces.IService;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the entry point of the Alipay identity-verification SDK (not served by any
 * registry). As the SDK does for bizCode FACE_ALIPAY_SDK, a started verification opens the Alipay
 * app on the certify url that the app's server got for the check (the person does the face check
 * there and comes back), and answers resultStatus 9001: the outcome is for the app to query from
 * its server when the person is back. Without Alipay on the phone it answers 4000 (a business
 * error) and opens nothing.
 */
public class ServiceFactory {
    private static final String ALIPAY = "com.eg.android.AlipayGphone";

    private static final IService SERVICE = (activity, params, callback) -> {
        Map<String, String> result = new HashMap<>();
        boolean installed;
        try {
            activity.getPackageManager().getPackageInfo(ALIPAY, 0);
            installed = true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            installed = false;
        }
        if (installed) {
            String url = params.getString("url");
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?appId=20000067&url="
                    + URLEncoder.encode(url == null ? "" : url, StandardCharsets.UTF_8))).setPackage(ALIPAY));
        }
        result.put("resultStatus", installed ? "9001" : "4000");
        new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(result));
    };

    public static IService build() {
        return SERVICE;
    }
}
