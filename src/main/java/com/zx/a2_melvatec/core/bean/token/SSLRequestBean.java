/*
 * Holds a domain together with its certificate key and public key as plain strings; all three
 * start null, and the setters store values without any checks.
 */
package com.zx.a2_melvatec.core.bean.token;

public class SSLRequestBean {

    private String domain;
    private String certificateKey;
    private String publicKey;

    public String getCertificateKey() {
        return certificateKey;
    }

    public String getDomain() {
        return domain;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setCertificateKey(String certificateKey) {
        this.certificateKey = certificateKey;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }
}
