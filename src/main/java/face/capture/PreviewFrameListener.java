/*
 * Forwards each non-null preview frame to the controller's error listener as camera data that
 * wraps the bytes without copying, with preview and frame sizes; frames are dropped when no
 * listener is set.
 */
package face.capture;

import android.hardware.Camera;

import java.nio.ByteBuffer;

public final class PreviewFrameListener implements Camera.PreviewCallback {
    public final CameraController host;

    public PreviewFrameListener(CameraController host) {
        this.host = host;
    }

    @Override
    public final void onPreviewFrame(byte[] data, Camera ca) {
        if (data == null) {
            return;
        }
        ErrorListener f = host.errorListener;
        if (f != null) {
            f.onFrame(new CameraData(ByteBuffer.wrap(data), host.previewWidth, host.previewHeight, host.frameWidth, host.frameHeight));
        }
    }
}
