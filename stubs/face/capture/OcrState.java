package face.capture;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;

import com.alipay.face.network.model.OCRInfo;

/**
 * Stand-in for a part of the Alipay face SDK (ZIM, its capture and download code) that is not in
 * this tree, under the name the face/capture code uses; only the members that code calls.
 * The state of one verification shared by its steps: the protocol and keys from the init call,
 * the OCR result and images, and the camera in use.
 */
public final class OcrState {
    public static OcrState instance = new OcrState();

    public Context context;
    public Handler handler;
    public ProtocolResult protocol;
    public String token;
    public String publicKey;
    public byte[] rawKey = new byte[0];
    public byte[] encodedKey = new byte[0];
    public byte[] certImage;
    public byte[] imageData;
    public byte[] extraData;
    public OCRInfo ocrInfo;
    public int status;
    public int phase;
    public boolean saving;
    public long startTime;
    public CallbackListener cameraCallback;
    public final PhotoTaker photoTaker = new PhotoTaker();
    public PhotoCallback photoRequest;
    /** The last message the OCR step showed, with its detail. */
    public String message, messageDetail;

    public String getPublicKey() {
        return publicKey;
    }

    public void onMessage(String message, String detail) {
        this.message = message;
        this.messageDetail = detail;
    }

    /** Takes a photo with the open camera for whoever asked. */
    public static final class PhotoTaker {
        public void takePhoto(Camera camera, PhotoCallback request) {
            camera.takePicture(null, null, new PictureTakenListener(CameraController.instance, request));
        }
    }
}
