package com.zx.a2_melvatec.core.bean.codeVerify;

/**
 * Response to changing the bound phone or mail: the account user name.
 */
public class CodeVerifyResponBean {
    private String username;

    public String getUsername() {
        return username;
    }
}
