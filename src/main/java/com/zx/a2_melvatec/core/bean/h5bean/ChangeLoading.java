package com.zx.a2_melvatec.core.bean.h5bean;

/**
 * Loading state requested by a web page; "true" shows the loading dialog.
 */
public class ChangeLoading {
    private String state;

    public String getState() {
        return state;
    }
}
