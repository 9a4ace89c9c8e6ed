package com.zx.a2_melvatec.core.bean.codeVerify;

/**
 * Response to a verification-code check: isRegister is 1 when a password must be set, 0 when the account can be registered.
 */
public class CodeVerifyBean {
    private int isRegister;

    public int getIsRegister() {
        return isRegister;
    }
}
