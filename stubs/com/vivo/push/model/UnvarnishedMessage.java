package com.vivo.push.model;

import java.util.Map;

/**
 * Stand-in for a vivo pass-through message (the SDK is not served by any registry): the message
 * text and the sender's key-value params.
 */
public class UnvarnishedMessage {
    private final String message;
    private final Map<String, String> params;

    public UnvarnishedMessage(String message, Map<String, String> params) {
        this.message = message;
        this.params = params;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
