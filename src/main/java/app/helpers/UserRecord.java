package app.helpers;

/** Telemetry message that UserRecordEncoder encodes; no fields are declared or read. */
public final class UserRecord {
}
