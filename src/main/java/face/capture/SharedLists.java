/*
 * Holds four process-wide static raw ArrayLists for pending callbacks, active tasks, results and
 * errors, none of them synchronized.
 */
package face.capture;

import java.util.ArrayList;
import java.util.HashMap;

public final class SharedLists {
    public static ArrayList pendingCallbacks = new ArrayList();
    public static ArrayList activeTasks = new ArrayList();
    public static ArrayList results = new ArrayList();
    public static ArrayList errors = new ArrayList();

    static {
        new HashMap();
    }
}
