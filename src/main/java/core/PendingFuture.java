/*
 * A listenable future that forwards every call to the future it wraps, which gives the chain
 * helpers one named type to pass around.
 */
package core;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A listenable future of one link of a chain.
 */
public class PendingFuture extends ForwardingListenableFuture.SimpleForwardingListenableFuture<Object> {
  public PendingFuture(ListenableFuture<Object> delegate) {
    super(delegate);
  }
}
