package tasks;

/**
 * The result that a finished task hands to its CompletionListener.
 */
public class TaskResult {
}
