package common;

import android.util.Log;

import java.util.Locale;

/** Tagged log of the asset-pack code and its receiver registry: writes under the tag PlayCore when that tag is loggable. */
public final class PlayCoreLogger {
    private final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }

    public int log(int priority, String format, Object... args) {
        if (!Log.isLoggable("PlayCore", priority)) {
            return 0;
        }
        String message = args.length == 0 ? format : String.format(Locale.US, format, args);
        return Log.println(priority, "PlayCore", prefix() + message);
    }

    public int logException(Throwable t, String message) {
        if (!Log.isLoggable("PlayCore", Log.ERROR)) {
            return 0;
        }
        return Log.e("PlayCore", prefix() + message, t);
    }

    private String prefix() {
        return "UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] " + tag + " : ";
    }
}
