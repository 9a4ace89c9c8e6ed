/*
 * Holds two strings, certifyId and certifyUrl, read and written through plain accessors; both stay
 * null until their setters run.
 */
package com.zx.a2_melvatec.core.bean.verifiedface;

public class FaceCertifyBean {
    private String certifyId;
    private String certifyUrl;

    public String getCertifyId() {
        return certifyId;
    }

    public String getCertifyUrl() {
        return certifyUrl;
    }

    public void setCertifyId(String certifyId) {
        this.certifyId = certifyId;
    }

    public void setCertifyUrl(String certifyUrl) {
        this.certifyUrl = certifyUrl;
    }
}
