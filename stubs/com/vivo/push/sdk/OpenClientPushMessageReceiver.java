package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for vivo push's receiver base class (the vivo push SDK is not served by any registry).
 * vivo's push service on the phone broadcasts to the app's receiver (action
 * com.vivo.pushclient.action.RECEIVE); this base class reads the broadcast's "method" and calls
 * the callback for it: the registration id ("regId"), a pass-through message ("message" with its
 * "params"), or a notification the person tapped ("title", "content", "params").
 */
public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE = "com.vivo.pushclient.action.RECEIVE";
    public static final String METHOD_REG_ID = "regId";
    public static final String METHOD_TRANSMISSION = "transmission";
    public static final String METHOD_NOTIFICATION_CLICKED = "clicked";

    @Override
    public void onReceive(Context context, Intent intent) {
        String method = intent.getStringExtra("method");
        Map<String, String> params = new HashMap<>();
        Bundle bundle = intent.getBundleExtra("params");
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                params.put(key, bundle.getString(key));
            }
        }
        if (METHOD_REG_ID.equals(method)) {
            onReceiveRegId(context, intent.getStringExtra("regId"));
        } else if (METHOD_TRANSMISSION.equals(method)) {
            onTransmissionMessage(context, new UnvarnishedMessage(intent.getStringExtra("message"), params));
        } else if (METHOD_NOTIFICATION_CLICKED.equals(method)) {
            onNotificationMessageClicked(context, new UPSNotificationMessage(intent.getStringExtra("title"), intent.getStringExtra("content"), params));
        }
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    public void onTransmissionMessage(Context context, UnvarnishedMessage message) {
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }
}
