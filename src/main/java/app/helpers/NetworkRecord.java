package app.helpers;

/** Telemetry message that NetworkRecordEncoder encodes; no fields are declared or read. */
public final class NetworkRecord {
}
