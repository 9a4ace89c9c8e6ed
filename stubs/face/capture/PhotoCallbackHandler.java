package face.capture;

import android.graphics.Bitmap;

/**
 * Stand-in for a part of the Alipay face SDK (ZIM, its capture and download code) that is not in
 * this tree, under the name the face/capture code uses; only the members that code calls.
 */
public interface PhotoCallbackHandler extends PhotoCallback {
    /** The photo taken, rotated upright; null when none could be taken. */
    void onPhoto(Bitmap photo);
}
