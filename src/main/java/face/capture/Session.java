/*
 * Adds start, stop and reset control to a value provider.
 */
package face.capture;

public interface Session<T> extends ValueProvider<T> {
    void start();

    void stop();

    void reset();
}
