package telemetry;

import java.util.HashMap;

import app.helpers.LoggingOptions;
import app.helpers.VisionTelemetryLogger;

/**
 * ML Kit vision-common telemetry: keeps one logger per logging options. Nothing is sent to Google's
 * services.
 */
public final class TelemetryLoggers {
    private final HashMap<Object, VisionTelemetryLogger> loggers = new HashMap<>();

    public TelemetryLoggers(int kind) {
    }

    public final synchronized Object get(Object options) {
        VisionTelemetryLogger logger = loggers.get(options);
        if (logger == null) {
            logger = new VisionTelemetryLogger(((LoggingOptions) options).libraryName);
            loggers.put(options, logger);
        }
        return logger;
    }
}
