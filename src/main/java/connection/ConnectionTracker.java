/*
 * Wraps Context bindService and unbindService and records each ServiceConnection it binds, unless
 * it is an InternalServiceConnection. This lets unbind find what was actually bound. One shared
 * instance is created lazily by getInstance. bind records a connection before binding and drops it
 * if binding fails or throws. unbind drops a tracked connection afterwards, even when unbinding
 * fails.
 */
package connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import common.Checks;
import common.InternalServiceConnection;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import wrapper.PackageWrappers;

public final class ConnectionTracker {
    @Nullable
    public static volatile ConnectionTracker instance;
    public static final Object lock = new Object();
    /**
     * Maps each tracked connection to itself. A key being present means bind recorded it and no
     * unbind has removed it yet.
     */
    public ConcurrentHashMap<ServiceConnection, ServiceConnection> connections = new ConcurrentHashMap<>();

    /**
     * The lock is taken only while instance is null. The second null check inside it stops two
     * racing threads from each creating an instance.
     */
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        return Checks.checkNotNull(instance);
    }

    public final void unbind(Context context, ServiceConnection serviceConnection) {
        // Internal or untracked connections get a plain unbind. The three exception types an
        // unknown or already unbound connection can raise are swallowed.
        if ((serviceConnection instanceof InternalServiceConnection) || !this.connections.containsKey(serviceConnection)) {
            try {
                context.unbindService(serviceConnection);
                return;
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
                return;
            }
        }
        try {
            ServiceConnection trackedConnection = this.connections.get(serviceConnection);
            try {
                context.unbindService(trackedConnection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
            }
        } finally {
            // The finally block removes the entry even if unbindService throws a type not caught
            // above.
            this.connections.remove(serviceConnection);
        }
    }

    public final boolean bind(Context context, String callerName, Intent intent, ServiceConnection serviceConnection, int flags, @Nullable Executor executor) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            try {
                // A package flagged STOPPED refuses the bind: bind returns false without touching
                // the map. A package that cannot be found is not treated as stopped, and binding
                // continues.
                if ((PackageWrappers.forContext(context).getApplicationInfo(0, packageName).flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        if (!(serviceConnection instanceof InternalServiceConnection)) {
            // putIfAbsent keeps the first stored object. The warning fires only when an equal but
            // distinct connection is already stored.
            ServiceConnection existing = this.connections.putIfAbsent(serviceConnection, serviceConnection);
            if (existing != null && serviceConnection != existing) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, callerName, intent.getAction()));
            }
            boolean bound;
            try {
                // The Executor overload exists from API 29 (Q). Older devices, or a null executor,
                // use the three-argument form.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || executor == null) {
                    bound = context.bindService(intent, serviceConnection, flags);
                } else {
                    bound = context.bindService(intent, flags, executor, serviceConnection);
                }
            } catch (Throwable t) {
                // The entry is removed when binding throws or returns false, so the map holds only
                // connections the system accepted.
                this.connections.remove(serviceConnection, serviceConnection);
                throw t;
            }
            if (!bound) {
                this.connections.remove(serviceConnection, serviceConnection);
                return false;
            }
            return true;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || executor == null) {
            return context.bindService(intent, serviceConnection, flags);
        } else {
            return context.bindService(intent, flags, executor, serviceConnection);
        }
    }
}
