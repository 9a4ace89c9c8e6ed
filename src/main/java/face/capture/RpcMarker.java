/*
 * Declares an empty interface that has no methods to implement.
 */
package face.capture;

public interface RpcMarker {}
