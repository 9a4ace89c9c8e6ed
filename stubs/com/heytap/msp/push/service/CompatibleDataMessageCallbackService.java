package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.msp.push.mode.DataMessage;

/**
 * Stand-in for the HeyTap (OPPO) push SDK's service for phones with the older ColorOS push
 * service (the SDK is not served by any registry). That service starts the app's subclass with a
 * message intent (action com.coloros.mcs.action.RECEIVE_MCS_MESSAGE); the message goes to
 * processMessage.
 */
public class CompatibleDataMessageCallbackService extends Service {
    public static final String ACTION = "com.coloros.mcs.action.RECEIVE_MCS_MESSAGE";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            processMessage(getApplicationContext(), DataMessage.fromIntent(intent));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void processMessage(Context context, DataMessage message) {
    }
}
