/*
 * Builds a record of a certificate chain's timestamp, version and fingerprint, either from JSON
 * text or from an array of Certificate objects. In both paths only the first certificate of the
 * chain fills the fields, through CertCodec.decodeInto. The JSON keys are decoded once from
 * EncodedStrings when the class loads. Every failure is swallowed, so a half-built object keeps
 * its initial values.
 */
package com.obdarel.sdk.pri_mini;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CertInfo {
    public static final String TAG_ENTRY = EncodedStrings.decode(EncodedStrings.ENTRY_KEY);
    public static final String TAG_TIME = EncodedStrings.decode(EncodedStrings.TIME_KEY);
    public static final String TAG_FINGERPRINT = EncodedStrings.decode(EncodedStrings.FINGERPRINT_KEY);
    public static final String TAG_VERSION = EncodedStrings.decode(EncodedStrings.VERSION_KEY);
    public static final String TAG_CHAIN = EncodedStrings.decode(EncodedStrings.CHAIN_KEY);
    /**
     * The -1, -1, "" and null starting values remain when parsing fails, because both constructors
     * and parseCertificate catch their exceptions.
     */
    public long timestamp = -1;
    public int version = -1;
    public String fingerprint = "";
    public ArrayList<String> certChain = null;

    /**
     * CertCodec.decodeInto writes the parsed values straight into this object's fields; on an
     * exception the earlier values stay.
     */
    public final void parseCertificate(X509Certificate cert) {
        try {
            CertCodec.decodeInto(cert, this);
        } catch (Exception e) {
        }
    }

    /**
     * If the JSON has the chain key, the chain strings are collected and the first one fills the
     * fields; otherwise the fields are read directly from the JSON.
     */
    public CertInfo(String jsonStr, String extra) {
        try {
            JSONObject json = new JSONObject(jsonStr);
            if (json.has(TAG_CHAIN)) {
                JSONArray array = json.optJSONArray(TAG_CHAIN);
                array.length();
                certChain = new ArrayList<String>();
                for (int i = 0; i < array.length(); i++) {
                    String certStr = array.getString(i);
                    certChain.add(certStr);
                }
                // An empty chain array makes get(0) throw, and the catch leaves certChain as an
                // empty list with the fields unchanged.
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                InputStream bis = new ByteArrayInputStream(certChain.get(0).getBytes());
                X509Certificate cert = (X509Certificate) factory.generateCertificate(bis);
                parseCertificate(cert);
                json.put(TAG_FINGERPRINT, fingerprint);
                json.put(TAG_VERSION, version);
                json.put(TAG_TIME, timestamp);
                json.toString();
            } else {
                // optLong and optInt return 0 for a missing key, so an absent time gives timestamp
                // 0 rather than -1.
                timestamp = json.optLong(TAG_TIME);
                version = json.optInt(TAG_VERSION);
                fingerprint = json.optString(TAG_FINGERPRINT);
                json.optString(TAG_ENTRY);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Each certificate is encoded with CertCodec.encode, and only the one at index 0 is parsed
     * into the fields; a null array leaves every field at its initial value.
     */
    public CertInfo(Certificate[] certificates) {
        if (certificates != null) {
            try {
                ArrayList<String> arrayList = new ArrayList<>();
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < certificates.length; i++) {
                    Certificate cert = certificates[i];
                    Base64.encodeToString(cert.getEncoded(), 2);
                    String encoded = CertCodec.encode(cert);
                    if (i == 0) {
                        parseCertificate((X509Certificate)cert);
                    }
                    jsonArray.put(encoded);
                    arrayList.add(encoded);
                }
                // certChain is assigned only after the loop finishes, so an exception part way
                // through leaves it null rather than holding a partial chain.
                certChain = arrayList;
                JSONObject json = new JSONObject();
                json.put(TAG_CHAIN, jsonArray);
                json.put(TAG_FINGERPRINT, fingerprint);
                json.put(TAG_VERSION, version);
                json.put(TAG_TIME, timestamp);
                json.toString();
            } catch (Exception e) {
            }
        }
    }
}
