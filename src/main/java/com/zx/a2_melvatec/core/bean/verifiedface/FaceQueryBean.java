package com.zx.a2_melvatec.core.bean.verifiedface;

/**
 * Result of the face verification query; passed is "true" when it passed.
 */
public class FaceQueryBean {
    private String passed;

    public String getPassed() {
        return passed;
    }
}
