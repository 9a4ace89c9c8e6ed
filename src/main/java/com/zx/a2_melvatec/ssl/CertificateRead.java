package com.zx.a2_melvatec.ssl;

import android.text.TextUtils;

import com.zx.a2_melvatec.app.Constants;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import app.util.ConfigStore;
import app.util.HashUtil;

/**
 * Reads the pinned server certificates kept in ConfigStore: one per domain (CertificateMapBean)
 * and the single stored "certificate". The streams feed CaSslSocketFactory.
 */
public class CertificateRead {

    /**
     * The per-domain certificates, stored in ConfigStore as JSON: domain (host[:port]) to the
     * certificate text.
     */
    public static class CertificateMapBean {
        private Map<String, String> certificateMap = new HashMap<>();

        public Map<String, String> getCertificateMap() {
            return certificateMap;
        }

        public void setCertificateMap(Map<String, String> certificateMap) {
            this.certificateMap = certificateMap;
        }
    }

    /**
     * The certificate text stored for the domain, or "" when there is none.
     */
    public static String getCertificateString(String domain) {
        CertificateMapBean bean = ConfigStore.getInstance().getCertificateMap();
        if (bean == null || bean.getCertificateMap() == null || domain == null) {
            return "";
        }
        String certificate = bean.getCertificateMap().get(domain);
        return certificate == null ? "" : certificate;
    }

    public static InputStream getCertificate(String domain) {
        return toStream(getCertificateString(domain));
    }

    /**
     * The certificate stored for the API host.
     */
    public static InputStream getDefaultCertificate() {
        return getCertificate(Constants.API_HOST);
    }

    /**
     * The single certificate stored apart from the per-domain ones.
     */
    public static InputStream getBackupCertificate() {
        return toStream(ConfigStore.getInstance().getCertificate());
    }

    /**
     * Identifies the stored certificate to the server (its SHA-256 in hex), or "" when none is
     * stored.
     */
    public static String getCertificateKey() {
        String certificate = ConfigStore.getInstance().getCertificate();
        if (TextUtils.isEmpty(certificate)) {
            return "";
        }
        return HashUtil.sha256Hex(certificate);
    }

    private static InputStream toStream(String text) {
        return new ByteArrayInputStream((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
    }
}
