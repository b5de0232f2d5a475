/*
 * Wraps Guava's Futures helpers so that each one returns a PendingFuture, which keeps
 * chain-building code within one future type. Each helper takes a source future, a step or a
 * handler, and an executor, and returns the new link. addCallback comes last and attaches the
 * listener to the finished chain.
 */
package core;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Executor;

/**
 * Builds chains of PendingFutures on Guava's Futures.
 */
public final class FutureChains {
  public static PendingFuture immediate(Object value) {
    // The future is already complete with the value, so a callback added to it later runs at once
    // on its executor.
    return new PendingFuture(Futures.immediateFuture(value));
  }

  /**
   * After the future, the chain goes on with the future that the step returns.
   */
  public static PendingFuture chainAsync(PendingFuture future, AsyncFunction<Object, Object> step, Executor executor) {
    return new PendingFuture(Futures.transformAsync(future, step, executor));
  }

  /**
   * A failure of the given type is handed to the handler, and its value goes on in the chain.
   */
  public static <X extends Throwable> PendingFuture catching(PendingFuture future, Class<X> type, Function<? super X, Object> handler, Executor executor) {
    return new PendingFuture(Futures.catching(future, type, handler, executor));
  }

  public static void addCallback(PendingFuture future, ResultCallback callback, Executor executor) {
    Futures.addCallback(future, callback, executor);
  }
}
