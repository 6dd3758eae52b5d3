package app.helpers;

/** Telemetry message that MetricEncoder encodes; no fields are declared or read. */
public final class MetricData {
}
