/*
 * Holds a byte array that getData returns without copying.
 */
package face.capture;

public class BufferHolder {
    public byte[] data;

    public final byte[] getData() {
        return this.data;
    }
}
