/*
 * Thread-safe map from task id to item callback. The downloader adds an entry before dispatch
 * starts, and the dispatch task removes it once all items have been processed.
 */
package face.capture;

import java.util.concurrent.ConcurrentHashMap;

public final class TaskRegistry {
    public ConcurrentHashMap<Integer, ItemCallback> tasks = new ConcurrentHashMap<>();

}
