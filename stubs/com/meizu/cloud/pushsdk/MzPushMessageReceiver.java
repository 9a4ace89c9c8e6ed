package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

/**
 * Stand-in for Meizu push's receiver base class (the Meizu push SDK is not served by any
 * registry). Meizu's push service on the phone broadcasts to the app's receiver (action
 * com.meizu.flyme.push.intent.MESSAGE); this base class reads the broadcast's "method" and calls
 * the callback for it: the registration ("register", with the push id "pushId"), a pass-through
 * message ("message", with "message" and "platformExtra"), or a notification that arrived or that
 * the person tapped ("arrived" / "clicked", with "title", "content" and "selfDefineContentString").
 */
public class MzPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE = "com.meizu.flyme.push.intent.MESSAGE";

    @Override
    public void onReceive(Context context, Intent intent) {
        String method = intent.getStringExtra("method");
        if ("register".equals(method)) {
            onRegisterStatus(context, new RegisterStatus(intent.getStringExtra("pushId")));
        } else if ("message".equals(method)) {
            onMessage(context, intent.getStringExtra("message"), intent.getStringExtra("platformExtra"));
        } else if ("arrived".equals(method)) {
            onNotificationArrived(context, MzPushMessage.fromIntent(intent));
        } else if ("clicked".equals(method)) {
            onNotificationClicked(context, MzPushMessage.fromIntent(intent));
        }
    }

    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
    }

    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
    }

    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
    }

    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
    }

    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
    }

    public void onMessage(Context context, String message, String platformExtra) {
    }

    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
    }

    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
    }
}
