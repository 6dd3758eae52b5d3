package app.maas.wire;

/** The header of a telemetry bundle, built from its LogEventBuilder. */
public final class LogEvent {
    public final boolean jsonFormat;
    public final Boolean isEnabled;

    public LogEvent(LogEventBuilder builder) {
        this.jsonFormat = builder.jsonFormat;
        this.isEnabled = builder.isEnabled;
    }
}
