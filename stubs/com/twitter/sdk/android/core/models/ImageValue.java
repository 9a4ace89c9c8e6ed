package com.twitter.sdk.android.core.models;

/**
 * Stand-in for Twitter Kit's ImageValue model (twitter-core, not served): an image in a card.
 */
public class ImageValue {
    public final String url;

    public ImageValue(String url) {
        this.url = url;
    }
}
