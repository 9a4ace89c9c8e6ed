package com.twitter.sdk.android.core.internal.scribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Twitter Kit's DefaultScribeClient (twitter-core, not served): it queues scribe
 * events for upload to Twitter, which can't be reached from this build, so they stay queued.
 */
public class DefaultScribeClient {
    private final List<EventNamespace> queued = new ArrayList<>();

    public synchronized void scribe(EventNamespace... namespaces) {
        for (EventNamespace namespace : namespaces) {
            queued.add(namespace);
        }
    }
}
