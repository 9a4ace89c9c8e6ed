/*
 * Joins a set of package names with "|" and keeps a shared list of entries, loaded once from an
 * EntrySource.
 */
package com.obdarel.sdk.pri_mini;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PipeUtils {
    public static final List<String> entries = new ArrayList<String>();

    /**
     * For example, {"a","b"} gives "a|b" in the set's iteration order, and an empty set gives "".
     */
    public static String join(Set<String> packages) {
        StringBuilder builder = new StringBuilder();
        try {
            for (String pkg : packages) {
                if (builder.length() > 0) {
                    builder.append("|");
                }
                builder.append(pkg);
            }
        } catch (Throwable ignored) {
        }
        return builder.toString();
    }

    /**
     * Loads only while the list is empty, so a source that returns null or an empty list is asked
     * again on the next call. The returned list is the shared static list itself.
     */
    public static synchronized List<String> loadEntries(EntrySource source) {
        if (entries.isEmpty() && source != null) {
            List<String> loaded = source.getEntries();
            if (loaded != null && !loaded.isEmpty()) {
                entries.addAll(loaded);
            }
        }
        return entries;
    }
}
