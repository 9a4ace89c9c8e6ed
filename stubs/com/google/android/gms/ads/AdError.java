package com.google.android.gms.ads;

/**
 * Stand-in for the error type of the Google Mobile Ads SDK (not served by any registry).
 */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return domain + " " + code + ": " + message;
    }
}
