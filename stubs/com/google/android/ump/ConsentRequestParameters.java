package com.google.android.ump;

/**
 * Stand-in for the consent request parameters of Google's User Messaging Platform SDK (not
 * served by any registry).
 */
public class ConsentRequestParameters {
    ConsentRequestParameters() {
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
