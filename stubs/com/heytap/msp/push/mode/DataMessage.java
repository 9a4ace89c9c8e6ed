package com.heytap.msp.push.mode;

import android.content.Intent;

/**
 * Stand-in for a HeyTap (OPPO) push data message (the HeyTap push SDK is not served by any
 * registry): its id, title and content, read from the intent that OPPO's push service sends to
 * the app's message service.
 */
public class DataMessage {
    private String messageID;
    private String title;
    private String content;

    public static DataMessage fromIntent(Intent intent) {
        DataMessage message = new DataMessage();
        message.messageID = intent.getStringExtra("messageID");
        message.title = intent.getStringExtra("title");
        message.content = intent.getStringExtra("content");
        return message;
    }

    public String getMessageID() {
        return messageID;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "DataMessage{messageID=" + messageID + ", title=" + title + ", content=" + content + "}";
    }
}
