package com.zx.a2_melvatec.core.bean.h5bean;

/**
 * Result of saving a web image to the photo album, sent back to the page.
 */
public class ImageSave {
    private boolean success;

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
