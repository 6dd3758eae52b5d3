package h4;

import java.util.HashMap;

import app.helpers.LoggingOptions;
import app.helpers.ra_2;

/**
 * ML Kit vision-common telemetry stand-in under its shrunk name: keeps one logger per logging options.
 * Nothing is sent to Google's services.
 */
public final class c0_2 {
    private final HashMap<Object, ra_2> loggers = new HashMap<>();

    public c0_2(int kind) {
    }

    public final synchronized Object b(Object options) {
        ra_2 logger = loggers.get(options);
        if (logger == null) {
            logger = new ra_2(((LoggingOptions) options).libraryName);
            loggers.put(options, logger);
        }
        return logger;
    }
}
