package telemetry;

import android.content.Context;
import android.content.pm.PackageManager;

/** The app's version as ML Kit's telemetry reports it. */
public final class AppVersion {
    /** The app's version name, "" if unknown. */
    public static String versionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
