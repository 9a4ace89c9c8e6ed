package com.zx.a2_melvatec.core.bean.h5bean;

/**
 * Line config (SDK) version sent to web pages.
 */
public class LineConfigVersionBean {
    private String sdkVersion;

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }
}
