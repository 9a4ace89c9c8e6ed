/*
 * Receives HeyTap push data messages, runs the base service's processing first, and then logs the
 * message text through PushLogger. Nothing is forwarded to the app's callbacks.
 */
package com.melvatec.commonpush.push.oppo;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;

import pushlog.PushLogger;

public class QFDataMessageCallbackService extends DataMessageCallbackService {

    @Override
    public void processMessage(Context context, DataMessage message) {
        super.processMessage(context, message);
        PushLogger.log("QFDataMessageCallbackService", "processMessage ===== " + message.toString());
    }
}
