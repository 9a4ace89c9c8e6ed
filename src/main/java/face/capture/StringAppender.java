/*
 * Hands the builder, value, delimiter and suffix to TextHelper.append and returns the same
 * builder, so calls can be chained.
 */
package face.capture;

import text.TextHelper;

public final class StringAppender {
    public static StringBuilder append(StringBuilder builder, String value, char delimiter, String suffix) {
        TextHelper.append(builder, value, delimiter, suffix);
        return builder;
    }
}
