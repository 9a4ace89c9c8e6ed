package com.twitter.sdk.android.core;

/**
 * Stand-in for Twitter Kit's AuthToken (twitter-core, not served by any registry): the base of the
 * kit's tokens. Holds nothing the app reads.
 */
public abstract class AuthToken {
}
