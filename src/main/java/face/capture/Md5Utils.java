/*
 * Checks a file against an expected MD5 checksum by streaming it through a digest in 100 KiB
 * chunks and comparing the lowercase hex result. checkFileMd5 uses toHex to render the 16-byte
 * digest. An empty expected value passes without reading the file, while a null path or any
 * failure during reading yields false.
 */
package face.capture;

import android.text.TextUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public final class Md5Utils {
    /**
     * Index i gives the hex character for the nibble value i. The characters are lowercase so they
     * match the lowered expected checksum.
     */
    public static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
    public static boolean checkFileMd5(String argMd5, String argFilePath) {
        // No expected checksum: nothing to verify
        if (TextUtils.isEmpty(argMd5)) {
            return true;
        }

        // Lowercasing lets an uppercase expected checksum match toHex's lowercase output.
        argMd5 = argMd5.toLowerCase();
        if (argFilePath == null) {
            return false;
        }

        FileInputStream inputStream = null;
        FileChannel ch = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            inputStream = new FileInputStream(argFilePath);
            ch = inputStream.getChannel();
            // A heap buffer, so array() exposes its backing bytes. Only the first len bytes of
            // each read are digested.
            ByteBuffer byteBuffer = ByteBuffer.allocate(100 * 1024);
            while (true) {
                int len = ch.read(byteBuffer);
                if (len == -1) {
                    break;
                }
                md5.update(byteBuffer.array(), 0, len);
                // Reuse the buffer for the next chunk
                ((Buffer) byteBuffer).position(0);
                // Sleeps one millisecond per chunk, so a 1 MiB file adds about 11 sleeps. An
                // interrupt lands in the catch and the method returns false.
                Thread.sleep(1);
            }
            String md5Hex = toHex(md5.digest());
            return md5Hex.equals(argMd5);
        } catch (Exception e) {
            // Any failure, such as a missing file or an unavailable MD5 algorithm, is printed and
            // falls through to return false.
            e.printStackTrace();
        } finally {
            // The stream and the channel are closed in separate try blocks, so a failure closing
            // one still lets the other be attempted.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (ch != null) {
                try {
                    ch.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return false;
    }

    public static final String toHex(byte[] argBytes) {
        char str[] = new char[32];
        int k = 0;
        // Expects at least 16 bytes, the MD5 digest length, and reads only the first 16. Example:
        // the byte 0xAB gives 'a' from its high nibble and 'b' from its low nibble.
        for (int i = 0; i < 16; i++) {
            byte byte0 = argBytes[i];
            // >>> first widens the signed byte to an int with sign extension. The & 0xf mask then
            // keeps only the high nibble, so (byte)0xAB gives 10, which is 'a'.
            str[k++] = HEX_DIGITS[byte0 >>> 4 & 0xf];
            str[k++] = HEX_DIGITS[byte0 & 0xf];
        }

        return new String(str);
    }
}
