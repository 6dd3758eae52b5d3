package app.helpers;

/** ML Kit vision-common telemetry: one logger per logging options (BarcodeAnalyzer). */
public final class VisionTelemetry {
    public static telemetry.TelemetryLoggers loggerFactory;
}
