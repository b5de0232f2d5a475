/*
 * Is called when a task finishes, and receives that task's result.
 */
package tasks;

public interface CompletionListener {
  void onComplete(TaskResult taskResult);
}
