/*
 * Lets a success report carrying an integer code be posted to an executor; the code is boxed to an
 * Integer when onSuccess runs.
 */
package workers;

import core.ResultCallback;

/**
 * Runs the callback's onSuccess with the code.
 */
public final class CallbackRunnable implements Runnable {
  public final ResultCallback callback;
  public final int code;

  public CallbackRunnable(ResultCallback callback, int code) {
    this.callback = callback;
    this.code = code;
  }

  @Override
  public final void run() {
    callback.onSuccess(code);
  }
}
