package app.helpers;

import java.util.logging.Logger;

/**
 * INITIAL_VALUE is set to 0 once, during class initialization.
 */
public final class LoggerConstants {
    // Static final fields (constants)
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        // The returned logger is not kept.
        Logger.getLogger(LoggerConstants.class.getName());
    }
}
