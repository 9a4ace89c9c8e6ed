package com.alipay.face.ui;

import android.app.Activity;

/**
 * Stand-in for the Alipay face SDK (ZIM; not served by any registry): only the members that the
 * face/capture code uses. The SDK's screens are not in this tree and nothing starts them here. The ID photo screen: c is the path of the photo taken, a(shown) shows
 * or hides the taken photo.
 */
public abstract class OcrTakePhotoActivity extends Activity {
    public String c;

    public abstract void a(boolean shown);
}
