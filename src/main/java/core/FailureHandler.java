/*
 * A catch handler that first reports the failure to the callback and then returns its code as the
 * link's value, so later links run as if this link had succeeded.
 */
package core;

import com.google.common.base.Function;

/**
 * Catches a failed link: the callback hears the failure, and the chain goes on with the code.
 */
public final class FailureHandler implements Function<Throwable, Object> {
  public final ResultCallback callback;
  public final int code;

  public FailureHandler(ResultCallback callback, int code) {
    this.callback = callback;
    this.code = code;
  }

  @Override
  public final Object apply(Throwable th) {
    callback.onFailure(th);
    return code;
  }
}
