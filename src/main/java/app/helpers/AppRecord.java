package app.helpers;

/** Telemetry message that AppRecordEncoder encodes; no fields are declared or read. */
public final class AppRecord {
}
