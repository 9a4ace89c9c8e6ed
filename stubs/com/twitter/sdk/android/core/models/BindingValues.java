package com.twitter.sdk.android.core.models;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for Twitter Kit's BindingValues model (twitter-core, not served): a card's values by
 * key (strings, images, users...).
 */
public class BindingValues {
    private final Map<String, Object> bindingValues;

    public BindingValues(Map<String, Object> bindingValues) {
        this.bindingValues = Collections.unmodifiableMap(bindingValues);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) bindingValues.get(key);
    }
}
