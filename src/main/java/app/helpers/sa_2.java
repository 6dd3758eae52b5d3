package app.helpers;

/** ML Kit telemetry event (shrunk name), built from its builder. */
public final class sa_2 {
    public final TelemetryEventBuilder builder;

    public sa_2(TelemetryEventBuilder builder) {
        this.builder = builder;
    }
}
