package telemetry;

import java.util.HashMap;

import app.helpers.LoggingOptions;
import app.helpers.ra_2;

/**
 * ML Kit vision-common telemetry: keeps one logger per logging options. Nothing is sent to Google's
 * services.
 */
public final class TelemetryLoggers {
    private final HashMap<Object, ra_2> loggers = new HashMap<>();

    public TelemetryLoggers(int kind) {
    }

    public final synchronized Object get(Object options) {
        ra_2 logger = loggers.get(options);
        if (logger == null) {
            logger = new ra_2(((LoggingOptions) options).libraryName);
            loggers.put(options, logger);
        }
        return logger;
    }
}
