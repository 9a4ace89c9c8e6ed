package face.capture;

import android.graphics.Point;
import android.hardware.Camera;

import java.util.List;

/**
 * Stand-in for a part of the Alipay face SDK (ZIM, its capture and download code) that is not in
 * this tree, under the name the face/capture code uses; only the members that code calls.
 * Picks the camera's preview and picture sizes.
 */
public final class BeanCache {
    private static final BeanCache INSTANCE = new BeanCache();

    public static BeanCache getInstance() {
        return INSTANCE;
    }

    /** The size of this width, or null. */
    public Camera.Size findSizeByWidth(List<Camera.Size> sizes, int width) {
        if (sizes == null) return null;
        for (Camera.Size size : sizes) if (size.width == width) return size;
        return null;
    }

    /** The size nearest the screen's shape, then nearest the width wanted; null without sizes. */
    public Camera.Size findBestSize(List<Camera.Size> sizes, Point screen, int width) {
        if (sizes == null || sizes.isEmpty()) return null;
        float ratio = (float) Math.max(screen.x, screen.y) / Math.max(1, Math.min(screen.x, screen.y));
        Camera.Size best = null;
        for (Camera.Size size : sizes) {
            if (best == null || score(size, ratio, width) < score(best, ratio, width)) best = size;
        }
        return best;
    }

    private static float score(Camera.Size size, float ratio, int width) {
        float r = (float) Math.max(size.width, size.height) / Math.max(1, Math.min(size.width, size.height));
        return Math.abs(r - ratio) * 10000 + Math.abs(size.width - width);
    }
}
