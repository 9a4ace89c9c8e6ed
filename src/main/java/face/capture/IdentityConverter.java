/*
 * Converter that returns its input unchanged for every type JsonTypeChecker reports as supported.
 */
package face.capture;

public final class IdentityConverter implements TypeConverter {
    public IdentityConverter() {
    }

    @Override
    public final Object convert(Object value) {
        return value;
    }

    @Override
    public final boolean supports(Class<?> type) {
        return JsonTypeChecker.isSupported(type);
    }
}
