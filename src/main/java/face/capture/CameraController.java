/*
 * Opens an Android camera and configures its preview size, picture size, display rotation, zoom
 * and focus mode from a DeviceSetting. open stores the camera and its parameters, calls
 * applyPreviewSettings to edit that cached parameters object in place, then pushes it back with
 * setParameters, so applyPreviewSettings needs camera and parameters set first. lockExposure and
 * stopPreview guard camera access with the shared lock, while the flash methods read parameters
 * straight from the camera and expect it to be open. The previewing flag decides whether
 * stopPreview does any work and is cleared there.
 */
package face.capture;

import android.content.Context;
import android.hardware.Camera;
import android.view.WindowManager;

import java.util.List;

public final class CameraController implements CallbackListener {
    public static CameraController instance;
    public int cameraId;
    public Context context;
    public Camera camera;
    public Camera.Parameters parameters;
    public ErrorListener errorListener;
    /**
     * Starts at 90 degrees and is replaced by computeDisplayOrientation whenever
     * applyPreviewSettings runs with a non-null deviceSetting.
     */
    public int displayOrientation = 90;
    public boolean enabled = true;
    public DeviceSetting deviceSetting = new DeviceSetting();
    /**
     * Monitor shared by lockExposure and stopPreview so that parameter changes and preview
     * teardown do not interleave.
     */
    public final Object lock = new Object();
    public int previewWidth = 0;
    public int previewHeight = 0;
    public int frameWidth = 0;
    public int frameHeight = 0;
    /**
     * When true, the preview size is matched by the default width alone and the picture size is
     * left as the camera reports it.
     */
    public boolean skipPictureSize = false;
    public boolean started = false;
    public boolean previewing = false;

    public final void applyPreviewSettings() {
        Camera.Size bestPreviewSize;
        Camera.Size pictureSize;
        Camera.Parameters parameters = this.parameters;
        if (parameters == null) {
            return;
        }
        // A missing setting or an automatic width lets the cache pick a size, fitted to the screen
        // unless skipPictureSize is set; otherwise the configured width is matched exactly.
        if (this.deviceSetting == null || this.deviceSetting.isWidthAuto()) {
            if (this.skipPictureSize) {
                bestPreviewSize = BeanCache.getInstance().findSizeByWidth(parameters.getSupportedPreviewSizes(), PreviewConfig.defaultWidth);
            } else {
                bestPreviewSize = BeanCache.getInstance().findBestSize(parameters.getSupportedPreviewSizes(), AppModule.getScreenSize(this.context), PreviewConfig.defaultWidth);
            }
        } else {
            bestPreviewSize = BeanCache.getInstance().findSizeByWidth(parameters.getSupportedPreviewSizes(), this.deviceSetting.getWidth());
        }
        // If no supported size matches, the frame and preview dimensions keep their earlier values
        // (0 before the first open) and the picture size is not touched.
        if (bestPreviewSize != null) {
            this.frameWidth = bestPreviewSize.width;
            this.frameHeight = bestPreviewSize.height;
            this.previewWidth = bestPreviewSize.width;
            this.previewHeight = bestPreviewSize.height;
            this.parameters.setPreviewSize(this.previewWidth, this.previewHeight);
            if (!this.skipPictureSize && (pictureSize = BeanCache.getInstance().findBestSize(parameters.getSupportedPictureSizes(), AppModule.getScreenSize(this.context), PreviewConfig.defaultWidth)) != null) {
                this.parameters.setPictureSize(pictureSize.width, pictureSize.height);
            }
        }
        if (this.deviceSetting != null) {
            // Applied to the camera directly, since display orientation is not part of Parameters.
            this.displayOrientation = computeDisplayOrientation(this.deviceSetting);
            this.camera.setDisplayOrientation(this.displayOrientation);
        }
        if (this.deviceSetting != null && this.parameters.isZoomSupported()) {
            // Clamps the requested zoom into 0..max, e.g. -3 becomes 0 and 50 with a max of 30
            // becomes 30; setZoom is skipped when the value is already current.
            int min = Math.min(Math.max(this.deviceSetting.getZoom(), 0), this.parameters.getMaxZoom());
            if (min != this.parameters.getZoom()) {
                this.parameters.setZoom(min);
            }
        }
        List<String> supportedFocusModes = this.parameters.getSupportedFocusModes();
        if (supportedFocusModes != null) {
            // Prefers continuous video focus, falls back to auto, and keeps the camera default
            // when neither is offered.
            if (supportedFocusModes.contains("continuous-video")) {
                this.parameters.setFocusMode("continuous-video");
            } else if (supportedFocusModes.contains("auto")) {
                this.parameters.setFocusMode("auto");
            }
        }
    }

    /**
     * Returns true only after the camera opened and the adjusted parameters were applied; a null
     * camera or any thrown error calls errorListener once, if set, and returns false.
     */
    public final boolean open(int i) {
        try {
            this.camera = Camera.open(i);
            if (this.camera == null) {
                if (this.errorListener != null) {
                    this.errorListener.onError();
                }
                return false;
            }
            // Recorded before applyPreviewSettings because computeDisplayOrientation looks up
            // camera info by this id.
            this.cameraId = i;
            this.parameters = this.camera.getParameters();
            applyPreviewSettings();
            this.camera.setParameters(this.parameters);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            if (this.errorListener != null) {
                this.errorListener.onError();
                return false;
            }
            return false;
        } catch (Throwable ignored) {
            if (this.errorListener != null) {
                this.errorListener.onError();
                return false;
            }
            return false;
        }
    }

    public final void turnFlashOff() {
        // Reads parameters from the camera rather than the cached field, so the flash mode set
        // here is not reflected in this.parameters.
        Camera.Parameters parameters = this.camera.getParameters();
        if (parameters == null) {
            return;
        }
        parameters.setFlashMode("off");
        this.camera.setParameters(parameters);
    }

    public final void turnTorchOn() {
        Camera.Parameters parameters = this.camera.getParameters();
        if (parameters == null) {
            return;
        }
        parameters.setFlashMode("torch");
        this.camera.setParameters(parameters);
    }

    public final void lockExposure() {
        synchronized (this.lock) {
            if (this.camera != null) {
                try {
                    Camera.Parameters parameters = this.camera.getParameters();
                    // Locks both exposure and white balance so later frames keep the same
                    // brightness and colour; any failure is swallowed and leaves the camera as it
                    // was.
                    parameters.setAutoExposureLock(true);
                    parameters.setAutoWhiteBalanceLock(true);
                    this.camera.setParameters(parameters);
                } catch (Throwable ignored) {
                }
            }
        }
    }

    public final void stopPreview() {
        synchronized (this.lock) {
            if (this.previewing) {
                // Preview callbacks are cleared before stopping so no more frames reach the
                // listeners; previewing is reset even if these calls throw.
                if (this.camera != null) {
                    synchronized (this.lock) {
                        try {
                            this.camera.setOneShotPreviewCallback(null);
                            this.camera.setPreviewCallback(null);
                            this.camera.stopPreview();
                        } catch (Exception ignored) {
                        }
                    }
                    this.previewing = false;
                }
            }
        }
    }

    /**
     * With automatic display, combines the sensor mounting angle with screen rotation: a back
     * camera at 90 with rotation 1 (90) gives (90 - 90 + 360) % 360 = 0, and a front camera at 270
     * with rotation 0 gives (360 - 270) % 360 = 90; otherwise the configured angle is returned
     * unchanged.
     */
    public final int computeDisplayOrientation(DeviceSetting setting) {
        if (setting == null) {
            throw new IllegalArgumentException("deviceSetting can't be null");
        }
        int orientation;
        if (setting.isDisplayAuto()) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(this.cameraId, info);
            // Maps the display rotation code 0 to 3 onto 0, 90, 180 or 270 degrees; any other code
            // counts as 0.
            int rotation = ((WindowManager) this.context.getSystemService("window")).getDefaultDisplay().getRotation();
            int degrees = 0;
            if (rotation == 1) {
                degrees = 90;
            } else if (rotation == 2) {
                degrees = 180;
            } else if (rotation == 3) {
                degrees = 270;
            }
            // Front-facing cameras are mirrored, so the angle is compensated the other way
            if (info.facing == 1) {
                orientation = (360 - (info.orientation + degrees) % 360) % 360;
            } else {
                orientation = (info.orientation - degrees + 360) % 360;
            }
        } else {
            orientation = setting.getDisplayAngle();
        }
        return orientation;
    }
}
