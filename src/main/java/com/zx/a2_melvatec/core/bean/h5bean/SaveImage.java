package com.zx.a2_melvatec.core.bean.h5bean;

/**
 * Image a web page asks to save to the photo album.
 */
public class SaveImage {
    private String url;

    public String getUrl() {
        return url;
    }
}
