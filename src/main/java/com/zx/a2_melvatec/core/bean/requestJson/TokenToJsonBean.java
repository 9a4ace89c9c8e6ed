package com.zx.a2_melvatec.core.bean.requestJson;

/**
 * Login token sent to a web page.
 */
public class TokenToJsonBean {
    private String token;

    public void setToken(String token) {
        this.token = token;
    }
}
