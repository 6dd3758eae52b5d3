/*
 * Reads the app's own versionCode from PackageManager on first request and caches it. -1 stands
 * for "not yet known".
 */
package oblanex;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageVersionCache {
    public static final common.PlayCoreLogger LOG = new common.PlayCoreLogger("PackageStateCache");
    /**
     * The sentinel -1 means no successful lookup has happened yet.
     */
    public int cachedVersionCode = -1;
    public final Context context;

    public PackageVersionCache(Context context) {
        this.context = context;
    }

    public final synchronized int getVersionCode() {
        // A failed lookup leaves -1 in place, so later calls retry and callers may receive -1. The
        // method is synchronized, so only one lookup runs at a time.
        if (this.cachedVersionCode == -1) {
            try {
                String packageName = this.context.getPackageName();
                this.cachedVersionCode = this.context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                LOG.log(6, "The current version of the app could not be retrieved", new Object[0]);
            }
        }
        return this.cachedVersionCode;
    }
}
