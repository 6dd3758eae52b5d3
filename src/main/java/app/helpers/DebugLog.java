package app.helpers;

/**
 * Lazily created singleton.
 */
public final class DebugLog {

    /**
     * Public and non-final. It stays null until initialize() runs.
     */
    public static DebugLog instance;

    /**
     * Creates the shared instance on the first call.
     */
    public static synchronized void initialize() {
        if (instance == null) {
            instance = new DebugLog();
        }
    }

    /** The debug log, stripped from the app: it receives no message and writes nothing. */
    public static void log() {
    }
}
