/*
 * Pairs the executor that a batch's chain runs on with a volatile result code, which a
 * BatchFailureTask writes and other threads read.
 */
package core;

import java.util.concurrent.Executor;

/**
 * Runs a batch's chain on its executor, and keeps the code that a BatchFailureTask gives it.
 */
public final class BatchRunner {
  public final Executor executor;
  public volatile int code;

  public BatchRunner(Executor executor) {
    this.executor = executor;
  }
}
