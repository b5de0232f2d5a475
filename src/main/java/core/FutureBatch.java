/*
 * Holds the futures of one batch, in the list given to the constructor, which is stored as it is
 * and not copied.
 */
package core;

import java.util.List;

/**
 * Futures to be chained one after another, in list order.
 */
public final class FutureBatch {
  public final List<PendingFuture> futures;

  public FutureBatch(List<PendingFuture> futures) {
    this.futures = futures;
  }
}
