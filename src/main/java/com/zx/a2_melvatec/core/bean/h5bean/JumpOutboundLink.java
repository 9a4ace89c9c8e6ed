package com.zx.a2_melvatec.core.bean.h5bean;

/**
 * External link a web page asks to open in the browser.
 */
public class JumpOutboundLink {
    private String url;

    public String getUrl() {
        return url;
    }
}
