/*
 * Implements GlyphSource with fixed empty answers: every numeric query returns 0, every support or
 * break check returns false, and getImage returns null.
 */
package app.glyph;

import android.graphics.drawable.Drawable;

public class DefaultGlyphSource implements GlyphSource {
    @Override
    public int getSize() {
        return 0;
    }

    @Override
    public boolean isSupported(int codePoint) {
        return false;
    }

    @Override
    public int getWidth(int codePoint) {
        return 0;
    }

    @Override
    public int getKerning(int i0, int i1) {
        return 0;
    }

    @Override
    public int getAdvance(char ch) {
        return 0;
    }

    @Override
    public Drawable getImage(CharSequence seq) {
        // Returns null rather than an empty drawable, so any caller drawing this result must check
        // for null first.
        return null;
    }

    @Override
    public int findIndex(CharSequence seq) {
        return 0;
    }

    @Override
    public boolean isBreak(char ch) {
        return false;
    }
}
