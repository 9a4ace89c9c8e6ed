/*
 * Turns a captured photo into a bitmap rotated to the camera's display orientation, hands it to
 * the photo callback and restarts the preview. Missing data, undecodable data or a thrown
 * exception each send null to the callback instead.
 */
package face.capture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;

public final class PictureTakenListener implements Camera.PictureCallback {
    public final CameraController camera;
    public final PhotoCallback callback;

    public PictureTakenListener(CameraController captureController, PhotoCallback pictureCallback) {
        this.camera = captureController;
        this.callback = pictureCallback;
    }

    @Override
    public final void onPictureTaken(byte[] data, Camera ca) {
        try {
            if (data == null) {
                throw new Exception("taken photo exception, image data null");
            }
            // Storing the angle keeps the controller's displayOrientation matching the rotation
            // applied here.
            int displayAngle = this.camera.computeDisplayOrientation(this.camera.deviceSetting);
            this.camera.displayOrientation = displayAngle;

            Bitmap sourceBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            // Undecodable data reports null to the callback and still restarts preview.
            if (sourceBitmap != null) {

                Matrix matrix = new Matrix();
                // At 90 degrees a 4000x3000 image comes out as 3000x4000.
                matrix.setRotate(displayAngle);

                Bitmap rotatedBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, false);
                if (this.callback != null) {
                    ((PhotoCallbackHandler) this.callback).onPhoto(rotatedBitmap);
                }
            } else if (this.callback != null) {
                ((PhotoCallbackHandler) this.callback).onPhoto(null);
            }
            // Android stops the preview when a picture is taken, so it is restarted here; an
            // exception earlier skips the restart.
            this.camera.camera.startPreview();
        } catch (Exception e) {
            // Any failure, including the null-data exception above, reports null to the callback.
            e.printStackTrace();
            if (this.callback != null) {
                ((PhotoCallbackHandler) this.callback).onPhoto(null);
            }
        }
    }
}
