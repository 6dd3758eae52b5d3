package app.helpers;

/** Telemetry message that ConnectionEncoder encodes; no fields are declared or read. */
public final class ConnectionRecord {
}
