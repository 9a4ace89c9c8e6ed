/*
 * Sets the current thread to background priority and then runs the wrapped task. The lowered
 * priority stays in effect after the task returns.
 */
package face.capture;

import android.os.Process;

public final class PriorityRunnable implements Runnable {

    public final Runnable task;

    public PriorityRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        task.run();
    }
}
