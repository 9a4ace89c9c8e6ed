package com.alipay.face.ui.overlay;

/**
 * Stand-in for the Alipay face SDK (ZIM; not served by any registry): only the members that the
 * face/capture code uses. The OCR screen's network-error overlay; c is what its buttons call
 * (a: give up, b: retry).
 */
public class OcrIdentityNetErrorOverlay {
    public interface c {
        void a();

        void b();
    }
}
