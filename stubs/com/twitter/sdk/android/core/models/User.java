package com.twitter.sdk.android.core.models;

/**
 * Stand-in for Twitter Kit's User model (twitter-core, not served): the user that
 * verify_credentials answers with.
 */
public class User {
    public long id;
    public String screenName;
}
