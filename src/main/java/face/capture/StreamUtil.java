/*
 * Closes streams without raising IOException and reads a whole stream into a byte array.
 */
package face.capture;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtil {

    public static void closeQuietly(InputStream input) {
        if (input != null) {
            try {
                input.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Reads until read returns no bytes, and leaves the input stream open for the caller.
     */
    public static final byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] data = new byte[1024];
        byte[] res = null;
        while (true) {
            try {
                // At most 100 bytes are read per call, so only the first 100 of the 1024-byte
                // buffer are used.
                int mayRead = 100;
                int readCount = in.read(data, 0, mayRead);
                if (readCount > 0) {
                    out.write(data, 0, readCount);
                } else {
                    res = out.toByteArray();
                    out.close();
                    break;
                }
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                throw new IOException(e);
            }
        }
        return res;
    }

}
