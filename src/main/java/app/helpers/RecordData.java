package app.helpers;

/** Telemetry message that RecordEncoder encodes; no fields are declared or read. */
public final class RecordData {
}
