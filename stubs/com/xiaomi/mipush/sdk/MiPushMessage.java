package com.xiaomi.mipush.sdk;

import android.os.Bundle;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a MiPush message (the SDK is not served by any registry): title, description,
 * content, topic, alias and the extra key-value pairs that the sender set; carried in a Bundle.
 */
public class MiPushMessage implements Serializable {
    /**
     * Unlike MiPush's MiPushMessage, which also carries the message id, pass-through flag and
     * notify id, this stub keeps only these six fields, and its Bundle holds only them.
     */
    private String title;
    private String description;
    private String content;
    private String topic;
    private String alias;
    private Map<String, String> extra = new HashMap<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTopic() {
        return topic;
    }

    public String getAlias() {
        return alias;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    public void setExtra(Map<String, String> extra) {
        this.extra = extra == null ? new HashMap<>() : extra;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("description", description);
        bundle.putString("content", content);
        bundle.putString("topic", topic);
        bundle.putString("alias", alias);
        Bundle extras = new Bundle();
        for (Map.Entry<String, String> entry : extra.entrySet()) {
            extras.putString(entry.getKey(), entry.getValue());
        }
        bundle.putBundle("extra", extras);
        return bundle;
    }

    public static MiPushMessage fromBundle(Bundle bundle) {
        MiPushMessage message = new MiPushMessage();
        if (bundle == null) {
            return message;
        }
        message.title = bundle.getString("title");
        message.description = bundle.getString("description");
        message.content = bundle.getString("content");
        message.topic = bundle.getString("topic");
        message.alias = bundle.getString("alias");
        Bundle extras = bundle.getBundle("extra");
        if (extras != null) {
            for (String key : extras.keySet()) {
                message.extra.put(key, extras.getString(key));
            }
        }
        return message;
    }

    @Override
    public String toString() {
        return "MiPushMessage{title=" + title + ", description=" + description + ", content=" + content
                + ", topic=" + topic + ", alias=" + alias + ", extra=" + extra + "}";
    }
}
