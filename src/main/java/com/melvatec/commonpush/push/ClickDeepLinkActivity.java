/*
 * Handles a notification click by copying the launch intent's payload into the extra map of a new
 * PushMessage, passing the message on, and then closing itself. The payload comes from the
 * intent's extras when there are any, and otherwise from the query parameters of the data URI. If
 * PushTokenRegistry.config holds a message callback, the click goes to that callback. Otherwise
 * the app is started at SplashActivity with the payload. The activity finishes inside onCreate on
 * both paths, so it never stays on screen.
 */
package com.melvatec.commonpush.push;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.zx.a2_melvatec.ui.main.activity.SplashActivity;

import app.push.PushTokenRegistry;

import androidx.annotation.Nullable;

import pushmessage.PushMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import pushlog.PushLogger;

public class ClickDeepLinkActivity extends Activity {


    /**
     * Copies each map entry into a Bundle stored under notice_arg and sets click_notice to true,
     * so SplashActivity can tell that a notification opened the app. A null map starts the splash
     * screen without these extras.
     */
    public final void launchApp(Map<String, String> bundleData) {
        Intent intent = new Intent(this, SplashActivity.class);
        if (bundleData != null) {
            Log.d("msg----->launchApp", "bundleData = " + bundleData);
            intent.putExtra("click_notice", true);
            Bundle bundle = new Bundle();
            for(Map.Entry<String,String> entry: bundleData.entrySet()){
                bundle.putString(entry.getKey(),entry.getValue());
            }
            intent.putExtra("notice_arg", bundle);
        }
        // FLAG_ACTIVITY_NEW_TASK starts the splash screen in a new task, or brings forward an
        // existing task with the same affinity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(intent);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        PushMessage pushMessage = new PushMessage();
        // The map starts empty, so the loops below can add to it and launchApp gets a non-null map
        // from this path.
        pushMessage.extra = new HashMap<>();

        PushLogger.log("ClickDeepLinkActivity", "getIntent = " + (intent != null? intent.toString():null));
        PushLogger.log("ClickDeepLinkActivity", "getIntent.getExtras = " + (intent != null? intent.getExtras():null));


        if (intent != null) {
            // Extras take priority: when any are present, the URI query is not read at all.
            if (intent.getExtras() != null && !intent.getExtras().isEmpty()) {
                Bundle bundle = intent.getExtras();
                Set<String> keys = bundle.keySet();
                PushLogger.log("ClickDeepLinkActivity", "keys = " + keys);
                for (String key : keys) {
                    try {
                        // A value that is not a String falls back to "". For example, extras
                        // {id="42", count=3} become {id="42", count=""}.
                        pushMessage.extra.put(key, bundle.getString(key, ""));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            } else if (intent.getData() != null && intent.getData().getQueryParameterNames()!=null && !intent.getData().getQueryParameterNames().isEmpty()) {
                Uri uri = intent.getData();
                Set<String> keySet = uri.getQueryParameterNames();
                PushLogger.log("ClickDeepLinkActivity", "queryParameterNames = " + keySet);
                for (String key : keySet) {
                    // When a key repeats, getQueryParameter returns its first decoded value, so
                    // later values are lost.
                    pushMessage.extra.put(key, uri.getQueryParameter(key));
                }
            }
        }


        // When both the config and its callback are set, only the callback hears about the click.
        // The app is not launched from here.
        if (PushTokenRegistry.config != null && PushTokenRegistry.config.getMessageCallback() != null) {
            PushLogger.log("ClickDeepLinkActivity", "finally msg = " + pushMessage);
            PushTokenRegistry.config.getMessageCallback().onMessageClick(pushMessage);
        } else {
            // 没有消息回调时直接启动应用
            this.launchApp(pushMessage.extra);
        }

        // Finishes on both paths, so this trampoline leaves no screen behind.
        this.finish();
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passes a re-delivered intent to the analytics push helper, which records the
        // notification open.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }

}
