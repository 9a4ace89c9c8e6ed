package com.obdarel.sdk.pri_mini;

/**
 * Stand-in for the device-token SDK's event hub listener (not in the tree, and the SDK is not
 * served by any registry).
 */
public interface EventListener {
    void onEvent(EventRecord record);
}
