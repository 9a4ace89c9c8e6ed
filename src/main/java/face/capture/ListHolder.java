/*
 * Singleton wrapper around one raw ArrayList, created empty at construction.
 */
package face.capture;

import java.util.ArrayList;

public final class ListHolder {
    public static ListHolder INSTANCE = new ListHolder();
    public ArrayList items;

    public ListHolder() {
        this.items = new ArrayList();
    }
}
