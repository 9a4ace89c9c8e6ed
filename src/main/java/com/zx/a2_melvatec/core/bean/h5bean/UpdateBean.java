package com.zx.a2_melvatec.core.bean.h5bean;

/**
 * Version a web page compares with the app version when checking for updates.
 */
public class UpdateBean {
    private String version;

    public String getVersion() {
        return version;
    }
}
