package com.alipay.face.ui;

import android.app.Activity;

import com.alipay.face.log.RecordService;

/**
 * Stand-in for the Alipay face SDK (ZIM; not served by any registry): only the members that the
 * face/capture code uses. The SDK's screens are not in this tree and nothing starts them here. The face capture screen: d records its events, a(code, detail) ends the
 * capture with a result code.
 */
public abstract class ToygerActivity extends Activity {
    public final RecordService d = RecordService.getInstance();

    /** The capture's next step, posted to the main thread. */
    public static void a(ToygerActivity activity) {
        activity.b();
    }

    public abstract void a(String code, String detail);

    public abstract void b();
}
