/*
 * Receives callbacks from the Xiaomi push SDK and keeps the latest topic, alias, account,
 * accept-time window and registration id in public fields of this instance. A command result
 * updates the field for its command only when the result code is 0. A successful registration also
 * hands the id to the token listener in PushTokenRegistry.config. Arriving notifications and
 * pass-through messages go to the message callback's onMessageCallBack, and clicked notifications
 * go to onMessageClick, each carrying the message's extra map. Every callback also logs the
 * message through PushLogger.
 */
package com.melvatec.commonpush.push.xiaomi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import app.push.PushTokenRegistry;

import pushmessage.PushMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import pushlog.PushLogger;

/**<pre>
 *    描述     : 小米推送
 * </pre>
 */
public class MyMIPushService extends PushMessageReceiver {

    /**
     * These fields are overwritten by the callbacks below, so each one holds only the value most
     * recently reported to this instance.
     */
    public String topic;
    public String alias; //别名
    public String account; //账号
    public String acceptTimeStart; //开始时间
    public String acceptTimeEnd; //结束时间
    public String regId;

    /**
     * Uses the default locale and time zone. The pattern uses 12-hour hh with no AM/PM marker, so
     * 15:04:05 on 3 March becomes "03-03 03:04:05".
     */
    @SuppressLint("SimpleDateFormat")
    public static String currentTime() {
        Date today = new Date();
        return new SimpleDateFormat("MM-dd hh:mm:ss").format(today);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Each argument is null when the list is missing or too short. For accept-time with
        // arguments ["08:00","22:00"], cmdArg1 is "08:00" and cmdArg2 is "22:00".
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            // Result code 0 means success. A failed command leaves every field unchanged.
            if (message.getResultCode() == 0L) {
                regId = cmdArg1;
                if (PushTokenRegistry.config != null && PushTokenRegistry.config.getTokenListener() != null) {
                    PushTokenRegistry.config.getTokenListener().onXiaomiToken(regId);
                }
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                alias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                alias = cmdArg1;
            }
        } else if ("set-account".equals(command)) {
            if (message.getResultCode() == 0L) {
                account = cmdArg1;
            }
        } else if ("unset-account".equals(command)) {
            if (message.getResultCode() == 0L) {
                account = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                topic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                topic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            if (message.getResultCode() == 0L) {
                acceptTimeStart = cmdArg1;
                acceptTimeEnd = cmdArg2;
            }
        } else {
            message.getReason();
        }
        PushLogger.log("MyMIPushService", "onCommandResult = " + message.toString());
    }


    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        // Topic takes precedence, and alias is read only when the topic is empty. Neither field is
        // ever cleared here.
        if (!TextUtils.isEmpty(message.getTopic())) {
            topic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            alias = message.getAlias();
        }
        PushLogger.log("MyMIPushService", "onNotificationMessageArrived = " + message.toString());
        // Exceptions thrown by the app's callback are caught and printed, so they do not propagate
        // out of this receiver callback.
        if (PushTokenRegistry.config != null && PushTokenRegistry.config.getMessageCallback() != null) {
            try {
                PushMessage pushMessage = new PushMessage();
                // The message's extra map is assigned to pushMessage.extra directly.
                pushMessage.extra = message.getExtra();
                PushTokenRegistry.config.getMessageCallback().onMessageCallBack(pushMessage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        if (!TextUtils.isEmpty(message.getTopic())) {
            topic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            alias = message.getAlias();
        }
        PushLogger.log("MyMIPushService", "onNotificationMessageClicked = " + message.toString());
        if (PushTokenRegistry.config != null && PushTokenRegistry.config.getMessageCallback() != null) {

            try {
                PushMessage pushMessage = new PushMessage();
                pushMessage.extra = message.getExtra();
                // A click is reported through onMessageClick, while an arrival is reported through
                // onMessageCallBack.
                PushTokenRegistry.config.getMessageCallback().onMessageClick(pushMessage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        if (!TextUtils.isEmpty(message.getTopic())) {
            topic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            alias = message.getAlias();
        }
        PushLogger.log("MyMIPushService", "onReceivePassThroughMessage = " + message.toString());

        if (PushTokenRegistry.config != null && PushTokenRegistry.config.getMessageCallback() != null) {
            try {
                PushMessage pushMessage = new PushMessage();
                pushMessage.extra = message.getExtra();
                // Pass-through messages are reported the same way as arriving notifications,
                // through onMessageCallBack.
                PushTokenRegistry.config.getMessageCallback().onMessageCallBack(pushMessage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Repeats the register branch of onCommandResult, so the token listener can be reached from
     * either callback.
     */
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                regId = cmdArg1;
                if (PushTokenRegistry.config != null && PushTokenRegistry.config.getTokenListener() != null) {
                    PushTokenRegistry.config.getTokenListener().onXiaomiToken(regId);
                }
            }
        } else {
            message.getReason();
        }
        PushLogger.log("MyMIPushService", "onReceiveRegisterResult = " + message.toString());
    }

}
