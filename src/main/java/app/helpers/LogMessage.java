package app.helpers;

/** Telemetry message that LogMessageEncoder encodes; no fields are declared or read. */
public final class LogMessage {
}
