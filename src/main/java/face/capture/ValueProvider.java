/*
 * Exposes a value of type T together with a count.
 */
package face.capture;

public interface ValueProvider<T> {
    T getValue();

    int getCount();
}
