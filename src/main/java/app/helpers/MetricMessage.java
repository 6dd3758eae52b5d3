package app.helpers;

/** Telemetry message that MetricMessageEncoder encodes; no fields are declared or read. */
public final class MetricMessage {
}
