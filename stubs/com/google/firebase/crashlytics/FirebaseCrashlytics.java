package com.google.firebase.crashlytics;

/**
 * Stand-in for Firebase Crashlytics (not served by any registry). Crash reporting records
 * nothing here.
 */
public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String identifier) {
    }
}
