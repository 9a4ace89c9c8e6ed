/*
 * Declares no members; implementing it only adds the type.
 */
package face.capture;

public interface MarkerInterface {
}
