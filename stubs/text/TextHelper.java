package text;

/**
 * Stand-in for a text helper of the face SDK that is not in this tree: appends a value with its
 * delimiter and suffix.
 */
public final class TextHelper {
    private TextHelper() {
    }

    /** Appends the delimiter (when the builder holds something already), the value, then the suffix. */
    public static void append(StringBuilder builder, String value, char delimiter, String suffix) {
        if (builder.length() > 0) builder.append(delimiter);
        builder.append(value);
        if (suffix != null) builder.append(suffix);
    }
}
