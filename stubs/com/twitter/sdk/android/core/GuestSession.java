package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.internal.oauth.GuestAuthToken;

/**
 * Stand-in for Twitter Kit's GuestSession (twitter-core, not served): a session on a guest token,
 * with no user behind it (id 0).
 */
public class GuestSession extends Session<GuestAuthToken> {
    public GuestSession(GuestAuthToken authToken) {
        super(authToken, 0);
    }
}
