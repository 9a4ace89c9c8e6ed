package com.alipay.face.ui.overlay;

/**
 * Stand-in for the Alipay face SDK (ZIM; not served by any registry): only the members that the
 * face/capture code uses. The SDK's alert; d is what its two buttons call.
 */
public class CommAlertOverlay {
    public interface d {
        void a();

        void b();
    }
}
