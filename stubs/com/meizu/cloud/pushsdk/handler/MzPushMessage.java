package com.meizu.cloud.pushsdk.handler;

import android.content.Intent;

/**
 * Stand-in for a Meizu push notification message (the SDK is not served by any registry): title,
 * content and the sender's own content string.
 */
public class MzPushMessage {
    private String title;
    private String content;
    private String selfDefineContentString;

    public static MzPushMessage fromIntent(Intent intent) {
        MzPushMessage message = new MzPushMessage();
        message.title = intent.getStringExtra("title");
        message.content = intent.getStringExtra("content");
        message.selfDefineContentString = intent.getStringExtra("selfDefineContentString");
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSelfDefineContentString() {
        return selfDefineContentString;
    }
}
