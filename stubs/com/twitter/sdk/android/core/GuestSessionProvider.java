package com.twitter.sdk.android.core;

/**
 * Stand-in for Twitter Kit's GuestSessionProvider (twitter-core, not served). It holds the current
 * guest session; the kit would ask Twitter's OAuth2 service for a new guest token on a refresh,
 * which can't be reached from this build, so a refresh drops the expired session and yields none.
 */
public class GuestSessionProvider {
    private GuestSession current;

    public GuestSessionProvider(GuestSession current) {
        this.current = current;
    }

    public synchronized GuestSession getCurrentSession() {
        return current;
    }

    public synchronized GuestSession refreshCurrentSession(GuestSession expiredSession) {
        if (expiredSession == null || expiredSession.equals(current)) {
            current = null;
        }
        return current;
    }
}
