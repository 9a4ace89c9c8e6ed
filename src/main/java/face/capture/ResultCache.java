/*
 * Offers one shared, unsynchronized map through a static instance.
 */
package face.capture;

import java.util.HashMap;

public final class ResultCache {
    public static ResultCache shared = new ResultCache();
    public HashMap entries = new HashMap();
}
