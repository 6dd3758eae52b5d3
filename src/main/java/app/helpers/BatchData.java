package app.helpers;

/** Telemetry message that BatchEncoder encodes; no fields are declared or read. */
public final class BatchData {
}
