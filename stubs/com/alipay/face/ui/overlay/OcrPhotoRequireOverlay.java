package com.alipay.face.ui.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Alipay face SDK (ZIM; not served by any registry): only the members that the
 * face/capture code uses. The overlay that shows what an ID photo must look like.
 */
public class OcrPhotoRequireOverlay extends FrameLayout {
    public OcrPhotoRequireOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
