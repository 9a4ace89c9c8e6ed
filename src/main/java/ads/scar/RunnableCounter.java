package ads.scar;

/**
 * The RunnableCounter class counts pending tasks and runs an action once none are pending.
 *
 * For example, if there are asynchronous tasks, Task A and Task B that need to be completed before
 * a callback is issued, Task A and Task B can be run at the same time while the callback is only
 * issued after both Task A and Task B have been completed. This differs from the case where Task A
 * is run before Task B.
 */
public class RunnableCounter {
  /**
   * Zero or below counts as idle, so surplus decrements still run the action.
   */
  public int count = 0;
  public Runnable action;

  /**
   * Increments the number of currently running tasks.
   */
  public synchronized void increment() {
    count++;
  }

  /**
   * Decrements the number of currently running tasks. Executes the specified action if there are
   * no currently running tasks.
   */
  public synchronized void decrement() {
    // The action stays set and runs on every decrement that leaves the count idle, inside this
    // lock.
    count--;
    runIfIdle();
  }

  /**
   * Sets the action to be executed when there are no currently running tasks and runs it if none
   * are running. Only one action can be set. If an action is already set, it is overwritten.
   */
  public synchronized void setAction(Runnable action) {
    // Runs immediately if nothing is pending.
    this.action = action;
    runIfIdle();
  }

  /**
   * Runs the set action if there are no tasks running.
   */
  public final void runIfIdle() {
    if (count <= 0) {
      Runnable currentAction = action;
      if (currentAction != null) {
        currentAction.run();
      }
    }
  }
}
