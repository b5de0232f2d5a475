package core;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Hears the outcome of a future: onSuccess(Object) or onFailure(Throwable).
 */
public interface ResultCallback extends FutureCallback<Object> {
}
