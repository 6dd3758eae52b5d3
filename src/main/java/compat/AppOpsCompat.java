/*
 * Static helpers around AppOpsManager and Context; getManager may yield null, and checkOpNoThrow
 * accepts that.
 */
package compat;

import android.app.AppOpsManager;
import android.content.Context;

/** The API 29 app-op calls. */
public final class AppOpsCompat {
    private AppOpsCompat() {
    }

    public static AppOpsManager getManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static int checkOpNoThrow(AppOpsManager manager, String op, int uid, String packageName) {
        // With no AppOpsManager it returns 1, the value of AppOpsManager.MODE_IGNORED, instead of
        // throwing.
        return manager == null ? 1 : manager.checkOpNoThrow(op, uid, packageName);
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
