/*
 * Passes both outcomes of a batch chain unchanged to the wrapped callback, so a listener on the
 * chain's last link hears exactly what the target hears.
 */
package core;

/**
 * Hears the last link of a batch's chain and tells the callback the outcome.
 */
public final class BatchCallback implements ResultCallback {
  public final ResultCallback callback;

  public BatchCallback(BatchRunner runner, ResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object obj) {
    callback.onSuccess(obj);
  }

  @Override
  public final void onFailure(Throwable th) {
    callback.onFailure(th);
  }
}
