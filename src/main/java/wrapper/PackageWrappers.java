/*
 * Wraps a context so that package lookups go through its PackageManager. forContext only calls the
 * constructor, and each lookup asks the context for the manager again.
 */
package wrapper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Answers package queries from a context's PackageManager.
 */
public final class PackageWrappers {
    public final Context context;

    public PackageWrappers(Context context) {
        this.context = context;
    }

    public static PackageWrappers forContext(Context context) {
        return new PackageWrappers(context);
    }

    /**
     * Throws PackageManager.NameNotFoundException when the package is not installed.
     */
    public final ApplicationInfo getApplicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        // Takes the flags first and the package name second, the reverse of PackageManager's
        // order, and swaps them when passing them on.
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
