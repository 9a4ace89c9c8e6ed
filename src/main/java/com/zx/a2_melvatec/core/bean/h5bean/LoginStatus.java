package com.zx.a2_melvatec.core.bean.h5bean;

/**
 * Login result sent to a web page: success flag and result code.
 */
public class LoginStatus {
    private boolean success;
    private int code;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
