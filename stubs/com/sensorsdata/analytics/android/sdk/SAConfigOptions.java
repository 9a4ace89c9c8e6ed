package com.sensorsdata.analytics.android.sdk;

/**
 * Stand-in for the start options of the SensorsData analytics SDK (not served by any registry).
 * The options are kept, but nothing is collected or sent: analytics records nothing here.
 */
public class SAConfigOptions {
    public final String serverUrl;
    public boolean logEnabled;
    public boolean trackAppCrash;
    public boolean trackScreenOrientation;
    public boolean trackPush;
    public int autoTrackEventType;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public SAConfigOptions enableLog(boolean enable) {
        logEnabled = enable;
        return this;
    }

    public SAConfigOptions enableTrackAppCrash() {
        trackAppCrash = true;
        return this;
    }

    public SAConfigOptions enableTrackScreenOrientation(boolean enable) {
        trackScreenOrientation = enable;
        return this;
    }

    public SAConfigOptions enableTrackPush(boolean enable) {
        trackPush = enable;
        return this;
    }

    public SAConfigOptions setAutoTrackEventType(int eventType) {
        autoTrackEventType = eventType;
        return this;
    }
}
