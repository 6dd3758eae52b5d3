package app.helpers;

/** Telemetry message that TraceEncoder encodes; no fields are declared or read. */
public final class TraceData {
}
