package face.capture;

/**
 * Stand-in for a part of the Alipay face SDK (ZIM, its capture and download code) that is not in
 * this tree, under the name the face/capture code uses; only the members that code calls.
 * What the camera reports to: a camera that failed to open, each preview frame.
 */
public interface ErrorListener {
    void onError();

    void onFrame(CameraData frame);
}
