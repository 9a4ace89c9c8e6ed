package face.capture;

/**
 * Stand-in for a part of the Alipay face SDK (ZIM, its capture and download code) that is not in
 * this tree, under the name the face/capture code uses; only the members that code calls.
 */
public final class LogTag {
    private LogTag() {
    }

    /** The log tag of one part of the SDK. */
    public static String of(String part) {
        return "ZIM." + part;
    }
}
