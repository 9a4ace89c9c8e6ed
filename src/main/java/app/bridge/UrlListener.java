/*
 * Callback that receives a changed page title as a string.
 */
package app.bridge;

public interface UrlListener {
    void onTitleChanged(String title);
}
