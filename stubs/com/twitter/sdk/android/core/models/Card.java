package com.twitter.sdk.android.core.models;

/**
 * Stand-in for Twitter Kit's Card model (twitter-core, not served): a tweet card's name and its
 * binding values.
 */
public class Card {
    public final BindingValues bindingValues;
    public final String name;

    public Card(BindingValues bindingValues, String name) {
        this.bindingValues = bindingValues;
        this.name = name;
    }
}
