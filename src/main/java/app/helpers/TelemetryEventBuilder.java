package app.helpers;

/** Builder of an ML Kit telemetry event: the event parameters and the image info it carries. */
public final class TelemetryEventBuilder {
    public Object eventParams;
    public Object imageInfo;
}
