/*
 * Wraps a single certifyId string, the same field name FaceCertifyBean carries, with no checks; it
 * is null until set.
 */
package com.zx.a2_melvatec.core.bean.verifiedface;

/**
 * 查询人脸识别结果请求参数bean
 */
public class FaceQueryRequestBean {
    private String certifyId;

    public String getCertifyId() {
        return certifyId;
    }

    public void setCertifyId(String certifyId) {
        this.certifyId = certifyId;
    }
}
