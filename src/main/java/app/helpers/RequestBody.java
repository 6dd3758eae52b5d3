package app.helpers;

/** The outer telemetry event, built from its builder; the encoders write it. */
public final class RequestBody {
    public final TelemetryEventBuilder builder;

    public RequestBody(TelemetryEventBuilder builder) {
        this.builder = builder;
    }
}
