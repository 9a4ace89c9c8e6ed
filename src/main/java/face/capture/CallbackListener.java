/*
 * Empty marker interface with no methods, so implementing it adds no obligations.
 */
package face.capture;

public interface CallbackListener {
}
