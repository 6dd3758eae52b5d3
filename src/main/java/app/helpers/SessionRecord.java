package app.helpers;

/** Telemetry message that SessionRecordEncoder encodes; no fields are declared or read. */
public final class SessionRecord {
}
