package camera;

import android.graphics.Point;

/**
 * Stand-in for the scanner camera's configuration (the camera is a device, not in this build): it
 * holds the resolution the camera was set to, none until one is.
 */
public final class CameraConfigManager {
    public Point cameraResolution;
}
