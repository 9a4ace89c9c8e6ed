package com.twitter.sdk.android.core;

/**
 * Stand-in for Twitter Kit's Session (twitter-core, not served): a signed-in session and its
 * token.
 */
public class Session<T extends AuthToken> {
    private final T authToken;
    private final long id;

    public Session(T authToken, long id) {
        this.authToken = authToken;
        this.id = id;
    }

    public T getAuthToken() {
        return authToken;
    }

    public long getId() {
        return id;
    }
}
