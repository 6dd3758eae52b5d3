/*
 * Holds PendingIntent.FLAG_MUTABLE (33554432) on API 31 and later, and 0 before that.
 */
package gms;

import android.os.Build;

public final class PendingIntentFlags {
    public static final int MUTABLE_FLAG;

    static {
        int i = Build.VERSION.SDK_INT;
        MUTABLE_FLAG = i >= 31 ? 33554432 : 0;
    }
}
