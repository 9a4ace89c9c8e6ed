package com.alipay.face.ui.overlay;

/**
 * Stand-in for the Alipay face SDK (ZIM; not served by any registry): only the members that the
 * face/capture code uses. The OCR screen's error overlay and its listener type.
 */
public class OcrIdentityErrorOverlay {
    public interface c {
    }
}
