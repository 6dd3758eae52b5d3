package app.helpers;

/** Telemetry message that LogEncoder encodes; no fields are declared or read. */
public final class LogData {
}
