/*
 * An async step that ignores the value of the previous link and returns its stored future, so the
 * chain waits on that future next and takes its value or its failure.
 */
package core;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * After the previous link of a batch's chain, the chain goes on with the batch's next future.
 */
public final class ChainStep implements AsyncFunction<Object, Object> {
  public final PendingFuture future;

  public ChainStep(BatchRunner runner, ResultCallback callback, PendingFuture future) {
    this.future = future;
  }

  @Override
  public final ListenableFuture<Object> apply(Object previous) {
    return future;
  }
}
