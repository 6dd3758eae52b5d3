package l8;

import android.content.Context;
import android.content.pm.PackageManager;

/** ML Kit common utilities (shrunk name): a(context) is the app's version name, "" if unknown. */
public final class c_2 {
    public static String a(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
