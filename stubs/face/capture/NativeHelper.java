package face.capture;

/**
 * Stand-in for the helper object of the face SDK's native algorithm (Toyger); the native code
 * itself is not in this build, and the face/capture code only creates the helper.
 */
public final class NativeHelper {
}
