/*
 * Wraps an input stream in a BufferedInputStream with a 32768-byte buffer, kept in a public field.
 */
package face.capture;

import java.io.BufferedInputStream;
import java.io.InputStream;

public final class BufferedStreamHolder {
    public BufferedInputStream buffer;

    public BufferedStreamHolder(InputStream stream) {
        this.buffer = new BufferedInputStream(stream, 32768);
    }
}
