package app.helpers;

/** Telemetry message that FiveEventEncoder encodes; no fields are declared or read. */
public final class MetricMessage {
}
