package com.sensorsdata.analytics.android.sdk;

import android.content.Context;

import org.json.JSONObject;

/**
 * Stand-in for the entry point of the SensorsData analytics SDK (not served by any registry).
 * Analytics records nothing here: events and properties are accepted and dropped, and there
 * are no preset properties.
 */
public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
    }

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public JSONObject getPresetProperties() {
        return new JSONObject();
    }

    public void track(String eventName, JSONObject properties) {
    }

    public void registerSuperProperties(JSONObject superProperties) {
    }

    public void registerDynamicSuperProperties(SensorsDataDynamicSuperProperties dynamicSuperProperties) {
    }
}
