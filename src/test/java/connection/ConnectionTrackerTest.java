/*
 * Tests how ConnectionTracker binds services and keeps track of the connections it has bound,
 * using Robolectric's shadow context and package manager in place of real services. Each test
 * installs a fake package, or aims at one that is not installed, then binds through the tracker.
 * It checks the tracker's connections map together with the shadow's lists of bound and unbound
 * connections. The tests cover a stopped package, a bind that returns false or throws, connections
 * marked internal, and the form of bind that takes an executor. Every test uses new connection
 * objects and checks only those keys, so entries other tests leave in the tracker from getInstance
 * cannot change the results.
 */
package connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.IBinder;

import common.InternalServiceConnection;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTrackerTest {
    /**
     * The shadow of this application records every bind and unbind and holds the packages that
     * install registers.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    private final ConnectionTracker tracker = ConnectionTracker.getInstance();

    /**
     * Callbacks do nothing; the object only serves as a key that the tracker and the shadow lists
     * are checked against.
     */
    private static class Connection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    /**
     * Adds the InternalServiceConnection marker, which the tracker uses to leave a connection out
     * of its map.
     */
    private static class Internal extends Connection implements InternalServiceConnection {
    }

    /**
     * Registers a package whose ApplicationInfo carries the given flags, so 0 gives a running
     * package and FLAG_STOPPED a stopped one, and returns an explicit intent for its service.
     */
    private Intent install(String packageName, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        shadowOf(context.getPackageManager()).installPackage(info);
        return service(packageName);
    }

    /**
     * Builds the intent without installing anything, so "com.example.unknown" gives the component
     * com.example.unknown/com.example.unknown.Service, which the package manager does not know.
     */
    private static Intent service(String packageName) {
        return new Intent("com.example.BIND").setComponent(new ComponentName(packageName, packageName + ".Service"));
    }

    @Test
    public void bindTracksAndUnbindDrops() {
        Connection connection = new Connection();
        // Tag "test", flag 1 (Context.BIND_AUTO_CREATE) and a null executor, which selects the
        // plain bindService form.
        assertTrue(tracker.bind(context, "test", install("com.example.running", 0), connection, 1, null));
        assertTrue(tracker.connections.containsKey(connection));
        assertTrue(shadowOf(context).getBoundServiceConnections().contains(connection));

        // Unbinding must both drop the map entry and pass the unbind on to the context.
        tracker.unbind(context, connection);
        assertFalse(tracker.connections.containsKey(connection));
        assertTrue(shadowOf(context).getUnboundServiceConnections().contains(connection));
    }

    @Test
    public void stoppedPackageRefusesAndUnknownPackageBinds() {
        Connection stopped = new Connection();
        // The stopped flag makes bind return false before the context is asked, since the shadow
        // never records the connection.
        assertFalse(tracker.bind(context, "test", install("com.example.stopped", ApplicationInfo.FLAG_STOPPED), stopped, 1, null));
        assertFalse(tracker.connections.containsKey(stopped));
        assertFalse(shadowOf(context).getBoundServiceConnections().contains(stopped));

        Connection unknown = new Connection();
        // A package missing from the package manager is not treated as stopped, so the bind goes
        // ahead and is tracked.
        assertTrue(tracker.bind(context, "test", service("com.example.unknown"), unknown, 1, null));
        assertTrue(tracker.connections.containsKey(unknown));
    }

    @Test
    public void failedBindLeavesNothingTracked() {
        Intent intent = install("com.example.failing", 0);
        // Makes the shadow's bindService return false for this component, and the tracker must
        // then keep no entry.
        shadowOf(context).declareComponentUnbindable(intent.getComponent());
        Connection refused = new Connection();
        assertFalse(tracker.bind(context, "test", intent, refused, 1, null));
        assertFalse(tracker.connections.containsKey(refused));

        // From here the shadow's bindService throws; the exception must reach the caller with no
        // entry left behind.
        shadowOf(context).setThrowInBindService(new SecurityException("not allowed"));
        Connection throwing = new Connection();
        assertThrows(SecurityException.class, () -> tracker.bind(context, "test", install("com.example.throwing", 0), throwing, 1, null));
        assertFalse(tracker.connections.containsKey(throwing));
    }

    @Test
    public void internalConnectionIsNeverTracked() {
        Internal connection = new Internal();
        assertTrue(tracker.bind(context, "test", install("com.example.internal", 0), connection, 1, null));
        // The internal connection is bound but never enters the map, yet unbind still reaches the
        // context.
        assertFalse(tracker.connections.containsKey(connection));
        tracker.unbind(context, connection);
        assertTrue(shadowOf(context).getUnboundServiceConnections().contains(connection));
    }

    @Test
    public void executorFormRunsCallbacksOnTheExecutor() {
        List<Runnable> tasks = new ArrayList<>();
        Connection connection = new Connection();
        // tasks::add collects the tasks instead of running them, and exactly one queued task shows
        // that the executor form of bindService was used.
        assertTrue(tracker.bind(context, "test", install("com.example.executor", 0), connection, 1, tasks::add));
        assertTrue(tracker.connections.containsKey(connection));
        assertEquals(1, tasks.size());
    }
}
