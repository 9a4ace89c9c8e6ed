/*
 * Passes one camera preview frame at a time to a Handler as a Message. Its arg1 and arg2 are the
 * configured camera resolution's x and y and its obj is the frame bytes. setHandler arms it for
 * the next frame.
 */
package camera;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class CameraPreviewCallback implements Camera.PreviewCallback {

	public static final String TAG = CameraPreviewCallback.class.getSimpleName();
	public final CameraConfigManager configManager;
	public Handler previewHandler;
	public int previewMessage;

	public CameraPreviewCallback(CameraConfigManager configManager) {
		this.configManager = configManager;
	}

	public void setHandler(Handler previewHandler, int previewMessage) {
		this.previewHandler = previewHandler;
		this.previewMessage = previewMessage;
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		Point cameraResolution = configManager.cameraResolution;
		//通过消息把预览数据及其宽高发送给Handler
		Handler thePreviewHandler = previewHandler;
		// A resolution from the config manager and an armed handler are both required. If either
		// is missing the frame is dropped and only logged.
		if (cameraResolution != null && thePreviewHandler != null) {
			Message message = thePreviewHandler.obtainMessage(previewMessage, cameraResolution.x,
					cameraResolution.y, data);
			message.sendToTarget();
			//只发送一帧，之后需重新设置Handler
			previewHandler = null;
		} else {
			Log.d(TAG, "Got preview callback, but no handler or resolution available");
		}
	}
}
