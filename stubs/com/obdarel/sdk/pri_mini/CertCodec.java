package com.obdarel.sdk.pri_mini;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

/**
 * Stand-in for the device-token SDK's certificate helper (not in the tree, and the SDK is not
 * served by any registry): a certificate as Base64 text, and the fields CertInfo keeps (the end of
 * its validity, its X.509 version and its SHA-256 fingerprint in hex).
 */
public class CertCodec {
    public static String encode(Certificate certificate) throws Exception {
        return Base64.encodeToString(certificate.getEncoded(), Base64.NO_WRAP);
    }

    public static void decodeInto(X509Certificate certificate, CertInfo info) throws Exception {
        info.timestamp = certificate.getNotAfter().getTime();
        info.version = certificate.getVersion();
        info.fingerprint = HexEncoder.encode(MessageDigest.getInstance("SHA-256").digest(certificate.getEncoded()));
    }
}
