package app.util;

/**
 * Signs the request header values (NetworkModule sends sign("uuid,timestamp") as the "sign"
 * header): the SHA-256 of the text in hex.
 */
public class SignUtils {

    public static String sign(String content) {
        return HashUtil.sha256Hex(content);
    }
}
