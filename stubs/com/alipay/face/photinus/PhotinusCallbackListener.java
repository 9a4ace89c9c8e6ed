package com.alipay.face.photinus;

import android.net.Uri;

/**
 * Stand-in for the Alipay face SDK (ZIM; not served by any registry): only the members that the
 * face/capture code uses. What the Photinus colour-light capture reports.
 */
public interface PhotinusCallbackListener {
    void onDisplayRGB(int rgb);

    void onEncoderErrorReport(String reason);

    void onFilesReady(Uri video, Uri metadata);

    void onHasEnoughFrames();

    void onLockCameraParameterRequest();

    void onTakePhotoErrorReport(String reason);
}
