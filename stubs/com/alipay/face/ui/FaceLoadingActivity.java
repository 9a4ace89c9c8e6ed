package com.alipay.face.ui;

import android.app.Activity;

import face.capture.LoadingCallback;
import face.capture.OcrState;
import face.capture.ProtocolResult;

/**
 * Stand-in for the Alipay face SDK (ZIM; not served by any registry): only the members that the
 * face/capture code uses. The SDK's screens are not in this tree and nothing starts them here. The screen that runs the verify init call: b gets its outcome (the
 * protocol, kept in OcrState, or the failing code), a(code) ends the verification with a code.
 */
public abstract class FaceLoadingActivity extends Activity {

    public abstract void a(String code);

    public static class b implements LoadingCallback {
        public final FaceLoadingActivity this$0;

        public b(FaceLoadingActivity activity) {
            this.this$0 = activity;
        }

        public void a(String protocol) {
            ProtocolResult result = new ProtocolResult();
            result.parseProtocol(protocol);
            OcrState.instance.protocol = result;
        }

        public void a(String subCode, String subMessage) {
            this$0.a(subCode);
        }
    }
}
