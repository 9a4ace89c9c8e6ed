package com.obdarel.sdk.pri_mini;

import java.util.ArrayDeque;

/**
 * Stand-in for the device-token SDK's bounded queue (not in the tree, and the SDK is not served by
 * any registry): it keeps the newest items up to its capacity; adding to a full one drops the
 * oldest.
 */
public class BoundedPool<T> extends ArrayDeque<T> {
    private final int capacity;

    public BoundedPool(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public boolean add(T item) {
        while (size() >= capacity && !isEmpty()) {
            removeFirst();
        }
        return capacity > 0 && super.add(item);
    }
}
