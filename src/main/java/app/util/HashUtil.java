/*
 * Static helpers that turn strings into lowercase hex digests: an HMAC-SHA256 keyed with a secret,
 * and a plain SHA-256. The HMAC swallows every exception and returns whatever hex it has built,
 * usually an empty string. The plain hash returns null only when the SHA-256 algorithm is
 * unavailable.
 */
package app.util;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HashUtil {

    public static final String SHA1_ALGORITHM = "SHA-1";
    public static final String SHA256_ALGORITHM = "SHA-256";
    public static final String MD5_ALGORITHM = "MD5";
    public static final int RSA_KEY_SIZE = 1024;
    public static final int BITS_PER_BYTE = 8;
    public static SecureRandom random = new SecureRandom();

    public static String hmacSha256Hex(String secretKey, String data) {
        StringBuilder signature = new StringBuilder();
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            SecretKeySpec keySpec = new SecretKeySpec(secretKey.getBytes("UTF-8"), "HmacSHA256");
            mac.init(keySpec);
            byte[] hexBytes = mac.doFinal(data.getBytes("UTF-8"));
            for (byte b : hexBytes) {
                int v = b & 0xff;
                int length = 3;
                // OR-ing with 0x100 forces three hex digits, and substring(1, 3) drops the leading
                // 1, which keeps a leading zero. For example, byte 0x0a becomes 0x10a, then "10a",
                // then "0a".
                String v2 = Integer.toHexString(v | 0x100).substring(1, length);
                signature.append(v2);
            }
        } catch (Exception e) {
        }
        // A null key or null data throws inside the try and is swallowed, so the caller gets an
        // empty string.
        return signature.toString();
    }

    public static String sha256Hex(String input) {
        MessageDigest mDigest;
        String result = null;
        try {
            mDigest = MessageDigest.getInstance(SHA256_ALGORITHM);
            // getBytes() uses the platform default charset here, while hmacSha256Hex encodes
            // explicitly as UTF-8.
            byte[] result2 = mDigest.digest(input.getBytes());
            // Signum 1 makes the digest positive. toString(16) drops leading zeros, which the loop
            // restores to 64 characters (32 bytes). For example, a digest starting 0x00 0x1f
            // prints 62 characters before padding.
            result = new BigInteger(1, result2).toString(16);
            while(result.length() < 64) {
                result = "0" + result;
            }
        } catch (NoSuchAlgorithmException e) {
            System.out.println("Exception thrown for incorrect algorithm: " + e);
        }
        return result;
    }

}
