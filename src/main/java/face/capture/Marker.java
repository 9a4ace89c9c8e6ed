/*
 * Interface that declares no methods or constants.
 */
package face.capture;

public interface Marker {
}
