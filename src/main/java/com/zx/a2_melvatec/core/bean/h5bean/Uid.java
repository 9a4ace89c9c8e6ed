package com.zx.a2_melvatec.core.bean.h5bean;

/**
 * User id sent to a web page.
 */
public class Uid {
    private String uid;

    public void setUid(String uid) {
        this.uid = uid;
    }
}
