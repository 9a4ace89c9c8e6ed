package com.twitter.sdk.android.core;

/**
 * Stand-in for Twitter Kit's TwitterAuthToken (twitter-core, not served): a user's OAuth 1.0a
 * token and its secret, as the kit's OAuth1aHeaders signs with them.
 */
public class TwitterAuthToken extends AuthToken {
    public final String token;
    public final String secret;

    public TwitterAuthToken(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }
}
