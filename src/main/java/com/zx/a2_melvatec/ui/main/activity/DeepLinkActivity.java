/*
 * Shows the deep-link layout and registers an AppsFlyer conversion listener when created, then
 * unregisters it in onDestroy. The listener receives conversion data, app-open attribution and
 * both failure callbacks.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.zx.a2_melvatec.R;

import java.util.Map;

/**
 * Deep Link 深度链接
 */
public class DeepLinkActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deep_link);

        // 深链接
        AppsFlyerLib.getInstance().registerConversionListener(DeepLinkActivity.this, new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> data) {
                for (String attrName : data.keySet()) {
                }
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> conversionData) {
                for (String attrName : conversionData.keySet()) {
                }

            }

            @Override
            public void onAttributionFailure(String errorMessage) {
            }
        });

    }

    @Override
    protected void onDestroy() {
        AppsFlyerLib.getInstance().unregisterConversionListener();
        super.onDestroy();
    }
}
