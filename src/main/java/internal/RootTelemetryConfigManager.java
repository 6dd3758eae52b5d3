package internal;

/** Holds the process-wide telemetry settings (null until a service sends them). */
public final class RootTelemetryConfigManager {
    private static RootTelemetryConfigManager instance;

    public volatile RootTelemetryConfig config;

    public static synchronized RootTelemetryConfigManager getInstance() {
        if (instance == null) {
            instance = new RootTelemetryConfigManager();
        }
        return instance;
    }
}
