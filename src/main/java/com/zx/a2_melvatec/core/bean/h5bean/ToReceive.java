package com.zx.a2_melvatec.core.bean.h5bean;

/**
 * Auth code a web page hands over after a login.
 */
public class ToReceive {
    private String receive;

    public String getReceive() {
        return receive;
    }
}
