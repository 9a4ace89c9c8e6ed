/*
 * Receives callbacks from the vivo push SDK. A newly issued registration id is logged and passed
 * to the token listener in PushTokenRegistry.config. Pass-through messages are only logged.
 * handleForegroundMessage carries no @Override and only logs the notification it is given.
 */
package com.melvatec.commonpush.push.vivo;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import app.push.PushTokenRegistry;

import pushlog.PushLogger;

/**<pre>
 *    描述     : vivo推送
 * </pre>
 */
public class PushMessageReceiverImpl extends OpenClientPushMessageReceiver {

    public void handleForegroundMessage(UPSNotificationMessage notifyMessage) {
        PushLogger.log("PushMessageReceiverImpl", " 收到前台不展示消息 onForegroundMessageArrived= " + notifyMessage);
    }

    @Override
    public void onReceiveRegId(Context context, String s) {
        PushLogger.log("PushMessageReceiverImpl", " onReceiveRegId= " + s);
        // Both the config and its token listener must be set; otherwise the registration id
        // reaches only the log.
        if (PushTokenRegistry.config != null && PushTokenRegistry.config.getTokenListener() != null) {
            PushTokenRegistry.config.getTokenListener().onVIVOToken(s);
        }
    }

    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage message) {
        PushLogger.log("PushMessageReceiverImpl", " onTransmissionMessage= " + message.getMessage());
    }

}
