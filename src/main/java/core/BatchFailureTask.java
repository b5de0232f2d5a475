/*
 * When run, stores its code in the runner's volatile code field, so a read on another thread sees
 * it afterward.
 */
package core;

/**
 * Gives the runner the code of a failed batch.
 */
public final class BatchFailureTask implements Runnable {
  public final BatchRunner runner;
  public final int code;

  public BatchFailureTask(BatchRunner runner, int code) {
    this.runner = runner;
    this.code = code;
  }

  @Override
  public final void run() {
    runner.code = code;
  }
}
