package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.webkit.WebView;

/**
 * Stand-in for the SensorsData analytics SDK's web-view hooks (the SDK is not served by any
 * registry). Its build plugin puts these calls in place of WebView.loadUrl/postUrl, so each one
 * does what the call it replaced did; nothing is tracked.
 */
public class JSHookAop {
    public static void loadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }

    public static void postUrl(WebView webView, String url, byte[] postData) {
        webView.postUrl(url, postData);
    }
}
