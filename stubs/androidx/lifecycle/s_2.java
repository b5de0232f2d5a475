package androidx.lifecycle;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

/**
 * Stand-in for AndroidX's bind helper, whose artifacts are not served here: it binds with the
 * executor form of bindService, of API 29 and up.
 */
public final class s_2 {
    public static boolean d(int flags, Context context, Intent intent, ServiceConnection connection, Executor executor) {
        return context.bindService(intent, flags, executor, connection);
    }
}
