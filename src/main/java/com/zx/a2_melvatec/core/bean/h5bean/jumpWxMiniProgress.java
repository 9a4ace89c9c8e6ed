package com.zx.a2_melvatec.core.bean.h5bean;

/**
 * WeChat mini program a web page asks to open: its user name and path.
 */
public class jumpWxMiniProgress {
    private String username;
    private String path;

    public String getUsername() {
        return username;
    }

    public String getPath() {
        return path;
    }
}
