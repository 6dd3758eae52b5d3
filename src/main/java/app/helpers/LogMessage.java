package app.helpers;

/** Telemetry message that SixEventEncoder encodes; no fields are declared or read. */
public final class LogMessage {
}
