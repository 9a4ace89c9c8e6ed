package com.google.android.ump;

/**
 * Stand-in for the error type of Google's User Messaging Platform SDK (not served by any
 * registry).
 */
public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return errorCode + ": " + message;
    }
}
