package com.zx.a2_melvatec.core.bean.lang;

/**
 * Index of the selected app language.
 */
public class LanguageBean {
    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
