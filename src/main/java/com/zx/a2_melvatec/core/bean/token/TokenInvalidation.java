/*
 * Holds one boolean saying whether a token has been invalidated; it is false until
 * setTokenInvalidation(true) is called.
 */
package com.zx.a2_melvatec.core.bean.token;

public class TokenInvalidation {

    private boolean isTokenInvalidation;

    public boolean isTokenInvalidation() {
        return isTokenInvalidation;
    }

    public void setTokenInvalidation(boolean tokenInvalidation) {
        isTokenInvalidation = tokenInvalidation;
    }
}
