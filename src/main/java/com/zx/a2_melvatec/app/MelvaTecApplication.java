package com.zx.a2_melvatec.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.zx.a2_melvatec.R;

import java.io.File;
import java.util.List;

import app.di.AppComponentImpl;
import app.device.LocaleManager;
import app.di2.NetworkModule;
import app.module.AppModule;
import app.net.PickDomainTask;
import app.push.PushTokenRegistry;
import app.push.config.PushCallback;
import app.util.CommonUtils;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

/**
 * The Application: holds the running instance and the app component, injects the activities
 * (AndroidInjection asks it for the activity injector), keeps the app's language in step with
 * the system's and starts the crash log, the domain pick and the vendors' push at launch.
 */
public class MelvaTecApplication extends Application implements HasActivityInjector {

    public static MelvaTecApplication instance;

    private static AppComponent appComponent;

    /**
     * Written by the app component when it injects this application.
     */
    public DispatchingAndroidInjector<Activity> activityInjector;

    public static MelvaTecApplication getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void attachBaseContext(Context base) {
        // Saves the system locale and, on the first start, picks the language from it.
        LocaleManager.initLocale(base);
        super.attachBaseContext(base);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleManager.updateLocale(this, newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Crash logs go to XCrash.getLogDir(), where the home presenter looks for them.
        xcrash.XCrash.init(this);
        appComponent = AppComponentImpl.builder()
                .applicationModule(new AppModule(this))
                .networkModule(new NetworkModule())
                .build();
        appComponent.inject(this);
        new PickDomainTask().start();
        initPush();
    }

    /**
     * Starts the vendors' push (PushTokenRegistry); each device token that a vendor's push service
     * hands back is kept in the file that the device info upload reads it from (TokenReqBean).
     */
    private void initPush() {
        PushCallback.TokenListener tokenFiles = new PushCallback.TokenListener() {
            @Override
            public void onXiaomiToken(String token) {
                CommonUtils.writeFile(new File(Constants.APP_EXTERNAL_DIR_PATH), "xiaomiToken", token);
            }

            @Override
            public void onOPPOToken(String token) {
                CommonUtils.writeFile(new File(Constants.APP_EXTERNAL_DIR_PATH), "oppoToken", token);
            }

            @Override
            public void onVIVOToken(String token) {
                CommonUtils.writeFile(new File(Constants.APP_EXTERNAL_DIR_PATH), "vivoToken", token);
            }
        };
        PushTokenRegistry.init(this, new PushCallback(tokenFiles, null, true,
                getString(R.string.push_oppo_app_key), getString(R.string.push_oppo_app_secret),
                getString(R.string.push_xiaomi_app_id), getString(R.string.push_xiaomi_app_key)));
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    /**
     * Whether the app's main process (the one named after the package) is in the foreground.
     */
    public boolean isMainProcessForeground() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (getPackageName().equals(process.processName)) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
