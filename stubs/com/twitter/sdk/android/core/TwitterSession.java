package com.twitter.sdk.android.core;

/**
 * Stand-in for Twitter Kit's TwitterSession (twitter-core, not served): a user's session on an
 * OAuth 1.0a token.
 */
public class TwitterSession extends Session<TwitterAuthToken> {
    private final String userName;

    public TwitterSession(TwitterAuthToken authToken, long userId, String userName) {
        super(authToken, userId);
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
