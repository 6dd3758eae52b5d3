/*
 * Each alias feeds one of four levels: d and debug write at debug, log and logMessage at info, w
 * and warn at warn, and e, logError and logException at error. Every message goes through
 * String.valueOf, so a null message is logged as the text "null" rather than being passed to Log
 * as null. The overloads that take a Throwable hand it to Log, which appends its stack trace.
 */
package util;

import android.util.Log;

/**
 * The app's one log helper: every level the callers use, written to android.util.Log under one tag.
 */
public final class Logger {
    /**
     * Tests read this tag back with ShadowLog.getLogsForTag("MaaS"), so renaming it changes what
     * they find.
     */
    private static final String TAG = "MaaS";

    private Logger() {
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void d(String message) {
        debug(message);
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void log(String message) {
        info(message);
    }

    public static void logMessage(String message) {
        info(message);
    }

    public static void log(String message, Throwable t) {
        Log.i(TAG, String.valueOf(message), t);
    }

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void w(String message) {
        warn(message);
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void logError(String message) {
        error(message);
    }

    public static void error(String message, Throwable t) {
        Log.e(TAG, String.valueOf(message), t);
    }

    public static void e(String message, Throwable t) {
        error(message, t);
    }

    public static void logError(String message, Throwable t) {
        error(message, t);
    }

    public static void logException(String message, Throwable t) {
        error(message, t);
    }
}
