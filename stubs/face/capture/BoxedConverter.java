package face.capture;

/**
 * Stand-in for a part of the Alipay face SDK (ZIM, its capture and download code) that is not in
 * this tree, under the name the face/capture code uses; only the members that code calls.
 * Boxed primitives pass through.
 */
public final class BoxedConverter implements TypeConverter {
    @Override
    public Object convert(Object value) {
        return value;
    }

    @Override
    public boolean supports(Class<?> type) {
        return Number.class.isAssignableFrom(type) || type == Boolean.class || type == Character.class;
    }
}
