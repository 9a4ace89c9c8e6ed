package com.zx.a2_melvatec.core.bean.initpwd;

/**
 * Response to setting the first password: the new token.
 */
public class InitPwdBean {
    private String token;

    public String getToken() {
        return token;
    }
}
