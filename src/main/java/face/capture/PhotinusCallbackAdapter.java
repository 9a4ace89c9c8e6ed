/*
 * Relays events from the photinus capture to the shared OcrState. Display colors, frame readiness
 * and file completion are posted to its handler as message codes. Camera requests go to its
 * CameraController, and encoder and photo errors are only logged through RecordService.
 */
package face.capture;

import android.net.Uri;
import android.os.Message;

import com.alipay.face.log.RecordLevel;
import com.alipay.face.log.RecordService;
import com.alipay.face.photinus.PhotinusCallbackListener;

public final class PhotinusCallbackAdapter implements PhotinusCallbackListener {

  public final OcrState controller;

  public PhotinusCallbackAdapter(OcrState controller) {
    this.controller = controller;
  }

  @Override
  public final void onDisplayRGB(int rgb) {
    OcrState ctrl = controller;
    Message message = Message.obtain();
    // Message 912 carries the color to show in arg1.
    message.what = 912;
    message.arg1 = rgb;
    ctrl.handler.sendMessage(message);
  }

  @Override
  public final void onEncoderErrorReport(String reason) {
    RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR,
            "photinusEncoderError", "reason", reason);
  }

  @Override
  public final void onFilesReady(Uri file1, Uri file2) {
    // Logs the milliseconds elapsed since controller.startTime.
    RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO,
            "photinusFileReady", "elapsedTime",
            Long.toString((System.currentTimeMillis() - controller.startTime)));
    OcrState ctrl = controller;
    if (file1 != null) {
      file1.getPath();
    }
    if (file2 != null) {
      file2.getPath();
    }
    ctrl = controller;
    // Saving is cleared and phase set to 6 once both files are reported.
    ctrl.saving = false;
    ctrl = controller;
    if (ctrl.handler != null) {
      ctrl.handler.sendEmptyMessage(902);
    }
    controller.phase = 6;
  }

  @Override
  public final void onHasEnoughFrames() {
    // Message 913 is posted before the photo is taken with the controller's camera and
    // photoRequest; cameraCallback must be a CameraController here.
    controller.handler.sendEmptyMessage(913);
    OcrState ctrl = controller;
    ctrl.photoTaker.takePhoto(((CameraController) ctrl.cameraCallback).camera, ctrl.photoRequest);
  }

  @Override
  public final void onLockCameraParameterRequest() {
    CallbackListener listener = controller.cameraCallback;
    if (listener != null) {
      ((CameraController) listener).lockExposure();
    }
  }

  @Override
  public final void onTakePhotoErrorReport(String reason) {
    RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR,
            "photinusTakePicture", "reason", reason);
  }
}
