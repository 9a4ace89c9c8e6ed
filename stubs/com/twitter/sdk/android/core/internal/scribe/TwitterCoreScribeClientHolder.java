package com.twitter.sdk.android.core.internal.scribe;

/**
 * Stand-in for Twitter Kit's TwitterCoreScribeClientHolder (twitter-core, not served): the scribe
 * client, which the kit sets up when TwitterCore is initialized. Nothing initializes the kit in
 * this build, so there is none.
 */
public class TwitterCoreScribeClientHolder {
    private static DefaultScribeClient instance;

    public static DefaultScribeClient getScribeClient() {
        return instance;
    }
}
