/*
 * Receives data messages through the HeyTap push SDK's compatible callback service. The base class
 * processes each message first, and only then is the message's text written to PushLogger.
 */
package com.melvatec.commonpush.push.oppo;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;

import pushlog.PushLogger;

public class QFCompatibleDataMessageCallbackService extends CompatibleDataMessageCallbackService {

    @Override
    public void processMessage(Context context, DataMessage message) {
        super.processMessage(context, message);
        PushLogger.log("QFCompatibleDataMessageCallbackService", "processMessage ===== " + message.toString());
    }
}
