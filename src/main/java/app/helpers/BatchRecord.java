package app.helpers;

/** Telemetry message that BatchEncoder2 encodes; no fields are declared or read. */
public final class BatchRecord {
}
