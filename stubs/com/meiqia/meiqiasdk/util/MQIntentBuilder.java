package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Stand-in for the intent builder of the customer-service chat SDK (com.meiqia; not served by any
 * registry): builds the intent that opens the chat screen for a customer id, with the customer's
 * profile as extras. The chat screen is a stand-in too (see MQConversationActivity).
 */
public class MQIntentBuilder {
    private static final String CUSTOMIZED_ID = "customizedId";
    private static final String CLIENT_INFO = "clientInfo";
    private static final String UPDATE_CLIENT_INFO = "updateClientInfo";

    private final Intent intent;

    public MQIntentBuilder(Context context) {
        intent = new Intent(context, MQConversationActivity.class);
    }

    public MQIntentBuilder setCustomizedId(String customizedId) {
        intent.putExtra(CUSTOMIZED_ID, customizedId);
        return this;
    }

    public MQIntentBuilder setClientInfo(HashMap<String, String> clientInfo) {
        intent.putExtra(CLIENT_INFO, (Serializable) clientInfo);
        return this;
    }

    public MQIntentBuilder updateClientInfo(HashMap<String, String> clientInfo) {
        intent.putExtra(UPDATE_CLIENT_INFO, (Serializable) clientInfo);
        return this;
    }

    public Intent build() {
        return intent;
    }
}
