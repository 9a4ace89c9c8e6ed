/*
 * Pairs certName and certNo as two independent strings with plain getters and setters. Nothing
 * checks their format, and each stays null until set.
 */
package com.zx.a2_melvatec.core.bean.verifiedface;

/**
 * 人脸识别申请请求参数bean
 */
public class FaceCertifyRequestBean {
    private String certName;
    private String certNo;

    public String getCertName() {
        return certName;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }
}
