package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the chat screen of the customer-service chat SDK (com.meiqia; not served by any
 * registry). The chat service is not rebuilt: the screen closes as soon as it opens.
 */
public class MQConversationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
