package com.zx.a2_melvatec.core.bean.h5bean;

/**
 * Name of the JavaScript callback a web page wants the result sent to.
 */
public class CbName {
    private String cbName;

    public String getCbName() {
        return cbName;
    }
}
