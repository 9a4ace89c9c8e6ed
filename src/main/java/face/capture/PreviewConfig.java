/*
 * A shared, mutable default preview width, which is 800 unless reassigned.
 */
package face.capture;

public final class PreviewConfig {
    public static int defaultWidth = 800;
}
