package com.zx.a2_melvatec.core.bean.h5bean;

/**
 * Text a web page asks to copy to the clipboard.
 */
public class CopyData {
    private String copyData;

    public String getCopyData() {
        return copyData;
    }
}
