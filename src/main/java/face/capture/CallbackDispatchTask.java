/*
 * Runs one download task's items through its item callback, one at a time and in list order,
 * passing each item together with the task's download callback. When every item has been
 * processed, it removes the task's entry from the shared registry by its id.
 */
package face.capture;

import java.util.Iterator;
import java.util.List;

public final class CallbackDispatchTask implements Runnable {
    public final TaskRegistry registry;
    public final List tasks;
    public final ItemCallback callback;
    public final DownloadTaskInfo task;

    public CallbackDispatchTask(TaskRegistry registry, List tasks, ItemCallback callback, DownloadTaskInfo task) {
        this.registry = registry;
        this.tasks = tasks;
        this.callback = callback;
        this.task = task;
    }

    @Override
    public final void run() {
        Iterator item = tasks.iterator();

        while(item.hasNext()) {
            DownloadItem downloadItem = (DownloadItem)item.next();
            ItemCallback callbackClassName = this.callback;
            DownloadCallback request = this.task.callback;
            ((ItemCallbackImpl)callbackClassName).process(downloadItem, request);
        }

        // The entry is removed only after the loop ends, so an exception thrown by process leaves
        // it in the registry.
        registry.tasks.remove(task.id);
    }
}
