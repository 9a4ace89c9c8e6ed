package util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.util.HashUtil;

/**
 * The codec of the API's data field: AES/CBC/PKCS5Padding with the app's key, as Base64 text.
 */
public class DataDecoder {

    private static final byte[] KEY = "MelvaTecApiKey16".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "MelvaTecApiIv016".getBytes(StandardCharsets.UTF_8);

    /**
     * The encoded text, or "" when the text cannot be encoded.
     */
    public static String encode(String text) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException | RuntimeException e) {
            return "";
        }
    }

    /**
     * The plain text of encoded data, or "" when it is not data that encode made.
     */
    public static String decode(String data) {
        try {
            byte[] out = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(data, Base64.NO_WRAP));
            return new String(out, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | RuntimeException e) {
            return "";
        }
    }

    /**
     * The plain text of a bundled line config (an asset), which this codec encodes.
     */
    public static String decodeAsset(String data) {
        return decode(data);
    }

    /**
     * The plain text of a downloaded config file, which this codec encodes.
     */
    public static String decodeFileContent(String data) {
        return decode(data);
    }

    /**
     * The check code of a text that the server verifies: the lowercase hex SHA-256 of the text.
     */
    public static String sign(String text) {
        return HashUtil.sha256Hex(text);
    }

    private static Cipher cipher(int mode) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}
