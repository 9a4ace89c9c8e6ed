package com.zx.a2_melvatec.core.bean.h5bean;

/**
 * Web page to open: its url and title.
 */
public class NewWebVIew {
    private String url;
    private String name;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }
}
