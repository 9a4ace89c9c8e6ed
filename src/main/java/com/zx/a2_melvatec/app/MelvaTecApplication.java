package com.zx.a2_melvatec.app;

import android.app.Application;

/**
 * The Application: holds the running instance and the app component.
 */
public class MelvaTecApplication extends Application {

    public static MelvaTecApplication instance;

    private static AppComponent appComponent;

    public static MelvaTecApplication getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
