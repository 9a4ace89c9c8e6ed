/*
 * Declares a final class with no fields or methods.
 */
package face.capture;

public final class EmptyHolder {
}
