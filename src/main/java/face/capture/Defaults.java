/*
 * Holds a shared integer constant whose value is zero.
 */
package face.capture;

public final class Defaults {
    public static final int ZERO = 0;
}
