package com.twitter.sdk.android.core.internal;

import com.twitter.sdk.android.core.Session;

/**
 * Stand-in for Twitter Kit's SessionVerifier (twitter-core, not served): checks a session once it
 * is signed in.
 */
public interface SessionVerifier<T extends Session> {
    void verifySession(T session);
}
