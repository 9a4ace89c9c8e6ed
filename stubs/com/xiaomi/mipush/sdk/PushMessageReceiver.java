package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Xiaomi push's receiver base class (the MiPush SDK is not served by any registry).
 * Xiaomi's push service on the phone broadcasts to the app's receiver (action
 * com.xiaomi.mipush.RECEIVE_MESSAGE); this base class reads the broadcast and calls the callback
 * for its kind (PushMessageHelper.MESSAGE_TYPE): a message that arrived, was clicked or passed
 * through (PushMessageHelper.KEY_MESSAGE, a MiPushMessage bundle), or the result of a command
 * such as the registration (PushMessageHelper.KEY_COMMAND, a MiPushCommandMessage bundle).
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";

    @Override
    public void onReceive(Context context, Intent intent) {
        int type = intent.getIntExtra(PushMessageHelper.MESSAGE_TYPE, -1);
        switch (type) {
            case PushMessageHelper.MESSAGE_ARRIVED:
                onNotificationMessageArrived(context, MiPushMessage.fromBundle(intent.getBundleExtra(PushMessageHelper.KEY_MESSAGE)));
                break;
            case PushMessageHelper.MESSAGE_CLICKED:
                onNotificationMessageClicked(context, MiPushMessage.fromBundle(intent.getBundleExtra(PushMessageHelper.KEY_MESSAGE)));
                break;
            case PushMessageHelper.MESSAGE_PASS_THROUGH:
                onReceivePassThroughMessage(context, MiPushMessage.fromBundle(intent.getBundleExtra(PushMessageHelper.KEY_MESSAGE)));
                break;
            case PushMessageHelper.MESSAGE_COMMAND: {
                MiPushCommandMessage command = MiPushCommandMessage.fromBundle(intent.getBundleExtra(PushMessageHelper.KEY_COMMAND));
                if (MiPushClient.COMMAND_REGISTER.equals(command.getCommand())) {
                    onReceiveRegisterResult(context, command);
                }
                onCommandResult(context, command);
                break;
            }
            default:
                break;
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
