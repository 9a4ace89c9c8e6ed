package com.twitter.sdk.android.core.models;

/**
 * Stand-in for Twitter Kit's UserValue model (twitter-core, not served): a user named in a card,
 * by id.
 */
public class UserValue {
    public final String idStr;

    public UserValue(String idStr) {
        this.idStr = idStr;
    }
}
