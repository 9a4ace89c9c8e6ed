/*
 * Declares what a glyph provider answers: size, widths, advances, kerning, images and index lookup
 * for sequences, and support and break checks.
 */
package app.glyph;

import android.graphics.drawable.Drawable;

public interface GlyphSource {
    int getSize();

    int getWidth(int codePoint);

    int getAdvance(char ch);

    Drawable getImage(CharSequence seq);

    int getKerning(int first, int second);

    int findIndex(CharSequence seq);

    boolean isSupported(int codePoint);

    boolean isBreak(char ch);
}
