package com.obdarel.sdk.pri_mini;

import java.util.List;

/**
 * Stand-in for a source of entries that the device-token SDK loads once (not in the tree, and the
 * SDK is not served by any registry).
 */
public interface EntrySource {
    List<String> getEntries();
}
