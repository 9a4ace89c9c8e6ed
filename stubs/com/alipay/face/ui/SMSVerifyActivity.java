package com.alipay.face.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the Alipay face SDK (ZIM; not served by any registry): only the members that the
 * face/capture code uses. The SDK's screens are not in this tree and nothing starts them here. The SMS check screen: e its progress dialog, h its main-thread handler,
 * d its confirm button.
 */
public abstract class SMSVerifyActivity extends Activity {
    public Dialog e;
    public final Handler h = new Handler(Looper.getMainLooper());
    public View d;
}
