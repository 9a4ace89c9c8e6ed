/*
 * Callback receiving the newly selected tab position as an int.
 */
package app.bridge;

public interface TabListener {
    void onTabChanged(int position);
}
