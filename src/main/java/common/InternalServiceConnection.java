package common;

import android.content.ServiceConnection;

/**
 * A connection that ConnectionTracker binds and unbinds without tracking it.
 */
public interface InternalServiceConnection extends ServiceConnection {
}
