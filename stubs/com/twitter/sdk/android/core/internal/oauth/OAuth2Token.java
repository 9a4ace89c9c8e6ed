package com.twitter.sdk.android.core.internal.oauth;

import com.twitter.sdk.android.core.AuthToken;

/**
 * Stand-in for Twitter Kit's OAuth2Token (twitter-core, not served): an application-only bearer
 * token.
 */
public class OAuth2Token extends AuthToken {
    private final String tokenType;
    private final String accessToken;

    public OAuth2Token(String tokenType, String accessToken) {
        this.tokenType = tokenType;
        this.accessToken = accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
