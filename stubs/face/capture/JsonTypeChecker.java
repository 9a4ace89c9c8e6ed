package face.capture;

/**
 * Stand-in for a part of the Alipay face SDK (ZIM, its capture and download code) that is not in
 * this tree, under the name the face/capture code uses; only the members that code calls.
 */
public final class JsonTypeChecker {
    private JsonTypeChecker() {
    }

    /** Types written as they are: primitives, their boxes, strings and characters. */
    public static boolean isSupported(Class<?> type) {
        return type.isPrimitive() || type == String.class || type == Character.class || type == Boolean.class
                || Number.class.isAssignableFrom(type);
    }

    /** A plain value (not a list, map or object). */
    public static boolean isPlain(Class<?> type) {
        return isSupported(type);
    }
}
