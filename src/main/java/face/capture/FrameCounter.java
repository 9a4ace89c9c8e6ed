/*
 * Holds one static counter shared by all code in the process.
 */
package face.capture;

public final class FrameCounter {
    public static int count;
}
