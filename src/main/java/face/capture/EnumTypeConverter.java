/*
 * Converts enum values to their constant names, so TimeUnit.SECONDS becomes "SECONDS"; supports
 * accepts any enum type.
 */
package face.capture;

public final class EnumTypeConverter implements TypeConverter {

    @Override
    public final boolean supports(Class<?> type) {
        return Enum.class.isAssignableFrom(type);
    }

    @Override
    public final Object convert(Object obj) {
        final Enum e = (Enum) obj;
        return e.name();
    }
}
