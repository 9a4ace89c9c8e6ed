package com.xiaomi.mipush.sdk;

/**
 * Stand-in for the MiPush SDK's message keys (the SDK is not served by any registry): the extras
 * of the broadcast that Xiaomi's push service sends to the app's PushMessageReceiver.
 */
public class PushMessageHelper {
    public static final String MESSAGE_TYPE = "message_type";
    public static final String KEY_MESSAGE = "key_message";
    public static final String KEY_COMMAND = "key_command";
    public static final int MESSAGE_PASS_THROUGH = 1;
    public static final int MESSAGE_ARRIVED = 2;
    public static final int MESSAGE_CLICKED = 3;
    public static final int MESSAGE_COMMAND = 4;
}
