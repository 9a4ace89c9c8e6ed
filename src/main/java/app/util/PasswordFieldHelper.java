package app.util;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * Keeps password-like fields (passwords, invitation codes) to printable characters without
 * spaces: anything else typed or pasted is dropped. Callers name the one action several ways.
 */
public class PasswordFieldHelper {

    private static final InputFilter VISIBLE_ASCII = (source, start, end, dest, dstart, dend) -> {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            boolean ok = c >= 0x21 && c <= 0x7E;
            if (!ok && kept == null) {
                kept = new StringBuilder(source.subSequence(start, i));
            } else if (ok && kept != null) {
                kept.append(c);
            }
        }
        return kept;
    };

    /** Adds the filter to the field's own filters. */
    public static void setup(EditText field) {
        InputFilter[] old = field.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = VISIBLE_ASCII;
        field.setFilters(filters);
    }
}
