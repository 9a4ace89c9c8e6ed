/*
 * Wraps one boolean read by isVerifiedFace; it defaults to false, so an instance that was never
 * set reads as false.
 */
package com.zx.a2_melvatec.core.bean.verifiedface;

/**
 * 是否实名认证返回的实体
 */
public class VerifiedFaceBean {
    private boolean verifiedFace;

    public boolean isVerifiedFace() {
        return verifiedFace;
    }

    public void setVerifiedFace(boolean verifiedFace) {
        this.verifiedFace = verifiedFace;
    }
}
