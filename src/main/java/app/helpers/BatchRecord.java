package app.helpers;

/** Telemetry message that BatchRecordEncoder encodes; no fields are declared or read. */
public final class BatchRecord {
}
